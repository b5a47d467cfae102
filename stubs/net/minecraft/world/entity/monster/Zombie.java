// Game stand-in
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    private LivingEntity target;
    public Zombie(Level level) { super(level); }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public LivingEntity m_5448_() { return target; }
    public Zombie m_21563_() { return this; }
    /**
     * The head turns nowhere, unlike Minecraft's look control.
     */
    public void m_24946_(double x, double y, double z) {}
}
