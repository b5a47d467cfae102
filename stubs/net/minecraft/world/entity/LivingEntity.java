// Game stand-in
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LivingEntity {
    private static int nextId;
    private final int id = nextId++;
    private final Level level;
    private double x, y, z;
    public final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
    public LivingEntity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    /**
     * Shares the level's random; Minecraft gives each entity its own.
     */
    public RandomSource m_217043_() { return level.f_46441_; }
    public boolean m_6084_() { return level.entities.contains(this); }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return new UUID(0, id); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Zombie-sized box for every entity; Minecraft players stand 1.8 tall.
     */
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.95, z + 0.3); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, new ItemStack(null)); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_6674_(InteractionHand hand) {}
    public double distanceTo(LivingEntity o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
}
