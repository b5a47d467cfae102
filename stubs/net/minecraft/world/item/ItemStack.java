// Game stand-in
package net.minecraft.world.item;

import java.util.*;

public record ItemStack(Item item, int count, Map<String, Integer> enchantments) {
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, new HashMap<>()); }
    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * Empty stacks give null here, not air.
     */
    public Item m_41720_() { return item; }
    public void m_41663_(String enchantment, int level) { enchantments.put(enchantment, level); }
}
