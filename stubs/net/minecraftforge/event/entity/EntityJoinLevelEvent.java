// Forge stand-in
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Not cancelable, unlike Forge's.
 */
public record EntityJoinLevelEvent(LivingEntity entity) {
    public LivingEntity getEntity() { return entity; }
    public Level getLevel() { return entity.m_9236_(); }
}
