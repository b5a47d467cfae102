// Game stand-in
package net.minecraft.tags;

public class BlockTags {
    /**
     * Strings here; Minecraft's fields are TagKeys.
     */
    public static final String f_144282_ = "mineable/pickaxe", f_144283_ = "mineable/shovel";
}
