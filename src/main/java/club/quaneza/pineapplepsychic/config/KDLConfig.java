/*
 * Empty class with no fields or methods, so it holds no state.
 */
package club.quaneza.pineapplepsychic.config;

public class KDLConfig {
}
