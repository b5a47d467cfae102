// Game stand-in
package net.minecraft.world.level;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent;

public class Level {
    public final RandomSource f_46441_;
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<LivingEntity> entities = new ArrayList<>();
    public long dayTime;
    public Level(long seed) { f_46441_ = new RandomSource(seed); }
    /**
     * Always false, whereas Minecraft's is true on the client copy.
     */
    public boolean m_5776_() { return false; }
    public long m_46468_() { return dayTime; }
    public List<Player> m_6907_() { return all(Player.class); }
    public boolean m_7967_(LivingEntity entity) { entities.add(entity); EVENT_BUS.post(new EntityJoinLevelEvent(entity)); return true; }
    /**
     * A negative max finds no one, whereas Minecraft treats it as unlimited.
     */
    public Player m_45930_(LivingEntity from, double max) { return all(Player.class).stream().filter(p -> from.distanceTo(p) <= max).min(Comparator.comparingDouble(from::distanceTo)).orElse(null); }
    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.get(pos)); }
    public <T> List<T> m_45976_(Class<T> type, AABB box) { return all(type).stream().filter(e -> ((LivingEntity) e).m_20191_().intersects(box)).toList(); }
    /**
     * Shows no cracks, unlike Minecraft.
     */
    public void m_6801_(int breakerId, BlockPos pos, int stage) {}
    /**
     * Ignores drop; Minecraft would drop items.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) { return blocks.remove(pos) != null; }
    private <T> List<T> all(Class<T> type) { return entities.stream().filter(type::isInstance).map(type::cast).toList(); }
    public <T extends LivingEntity> T spawn(T entity, double x, double z) { entity.m_6034_(x, 0, z); m_7967_(entity); return entity; }
    public void tick() {
        dayTime++;
        EVENT_BUS.post(new LevelTickEvent(Phase.START, this));
        for (LivingEntity entity : List.copyOf(entities)) EVENT_BUS.post(new LivingTickEvent(entity));
        EVENT_BUS.post(new LevelTickEvent(Phase.END, this));
    }
}
