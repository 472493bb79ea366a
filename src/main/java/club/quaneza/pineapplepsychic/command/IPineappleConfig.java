package club.quaneza.pineapplepsychic.command;

/**
 * Contract for config objects handled by this command package.
 */
public interface IPineappleConfig {
    /**
     * Called to set up the config.
     */
    public void init();

    /**
     * Re-reads the config and returns the object to init.
     */
    public IPineappleConfig reload();
}
