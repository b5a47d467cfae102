// Game stand-in
package net.minecraft.world.level.block;

import java.util.Set;

public class Block {
    public final Set<String> tags;
    public Block(String... tags) { this.tags = Set.of(tags); }
}
