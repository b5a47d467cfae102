// Forge stand-in
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingEvent {
    public record LivingTickEvent(LivingEntity entity) { public LivingEntity getEntity() { return entity; } }
}
