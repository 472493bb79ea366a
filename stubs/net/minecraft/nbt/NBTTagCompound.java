// Stand-in for the game's NBTTagCompound: named values. A missing key reads as 0, "", false or an
// empty compound, and a number reads as any number type, as in the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public void func_74776_a(String key, float value) {
        tags.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        tags.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        return (String) tags.getOrDefault(key, "");
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    /**
     * Throws on a stored number; the game reads any number as true when it is not zero.
     */
    public boolean func_74767_n(String key) {
        return (Boolean) tags.getOrDefault(key, false);
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public NBTTagCompound func_74775_l(String key) {
        return (NBTTagCompound) tags.getOrDefault(key, new NBTTagCompound());
    }

    /**
     * A stored boolean or string throws ClassCastException here; the game reads a boolean as 1 or
     * 0.
     */
    private Number number(String key) {
        return (Number) tags.getOrDefault(key, 0);
    }
}
