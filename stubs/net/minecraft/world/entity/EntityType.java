// Game stand-in
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class EntityType {
    public static final EntityType f_20501_ = new EntityType();
    /**
     * Always a Zombie, whatever the type.
     */
    public Zombie m_20615_(Level level) { return new Zombie(level); }
}
