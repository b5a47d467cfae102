// Game stand-in
package net.minecraft.world.item.enchantment;

public class Enchantments {
    /**
     * A string, not an Enchantment.
     */
    public static final String f_44984_ = "efficiency";
}
