// Game stand-in
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public boolean m_60795_() { return block == null; }
    public Block m_60734_() { return block; }
    public boolean m_204336_(String tag) { return block != null && block.tags.contains(tag); }
}
