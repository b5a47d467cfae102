/*
 * Drives the ZombiesBetter event handlers through a small simulated level and checks three
 * behaviours: the gear zombies get when they spawn, a horde that arrives at day time 13000, and
 * zombies with tools breaking blocks between them and a player. The static block registers the
 * handlers once on the shared bus. Each test builds Levels seeded with 1, so random outcomes
 * repeat from run to run. dig builds a fresh scene on every call and reads playerZ and helper,
 * which a test may change between calls.
 */
package com.example.zombiesbetter;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import org.junit.*;

public class ZombiesBetterTest {
    /**
     * Plain blocks told apart only by their mining tag: pickaxe for STONE, shovel for DIRT.
     */
    static final Block STONE = new Block(BlockTags.f_144282_), DIRT = new Block(BlockTags.f_144283_);
    Level level = new Level(1);
    double playerZ = 10.5;
    /**
     * When set, dig adds a second zombie two blocks east of the digger.
     */
    boolean helper;

    static { MinecraftForge.EVENT_BUS.register(ZombiesBetter.class); }

    // The tick (of 10) on which the blocks at a zombie's head and feet break, or 0.
    String dig(Item tool, Block... headAndFeet) {
        // A fresh level on each call shadows the field, so blocks and entities from earlier calls
        // don't carry over.
        Level level = new Level(1);
        level.spawn(new Player(level), 0.5, playerZ);
        // The tool is set after spawning, so it replaces any tool the zombie got on joining, and
        // null means bare hands.
        level.spawn(new Zombie(level), 0.5, 0.5).m_8061_(MAINHAND, new ItemStack(tool));
        if (helper) level.spawn(new Zombie(level), 2.5, 0.5);
        int[] broken = new int[2];
        // Index 0 is the head block at y=1 and index 1 the feet block at y=0, both at z=1, between
        // the zombie and the player.
        for (int i = 0; i < headAndFeet.length; i++) level.blocks.put(new BlockPos(0, 1 - i, 1), headAndFeet[i]);
        for (int t = 1; t < 11; t++) {
            level.tick();
            // Keeps the first tick each position is seen empty; positions past the given blocks
            // are never checked and stay 0.
            for (int i = 0; i < headAndFeet.length; i++) if (broken[i] == 0 && !level.blocks.containsKey(new BlockPos(0, 1 - i, 1))) broken[i] = t;
        }
        return Arrays.toString(broken);
    }

    @Test
    public void joiningZombiesGetAnIronToolOrKeepTheirOwn() {
        Set<Item> tools = new HashSet<>();
        // 99 spawns through the join handler; the set collects each main-hand item, with null for
        // an empty hand.
        for (int i = 0; i < 99; i++) tools.add(level.spawn(new Zombie(level), 0, 0).m_6844_(MAINHAND).m_41720_());
        // So a joining zombie holds nothing or one of the three tools, and all four outcomes occur
        // over 99 tries.
        assertEquals(new HashSet<>(Arrays.asList(null, f_42385_, f_42386_, f_42384_)), tools);
        var fit = Map.of(f_42407_, HEAD, f_42465_, CHEST, f_42471_, FEET, f_42462_, LEGS, f_42468_, HEAD);
        // An item listed here must sit in its mapped slot; any other item passes, because its slot
        // is compared with itself.
        level.entities.forEach(z -> z.equipment.forEach((slot, stack) -> assertEquals(slot, fit.getOrDefault(stack.m_41720_(), slot))));
        Zombie holder = new Zombie(level);
        // A zombie that already holds an item keeps it through joining.
        holder.m_8061_(MAINHAND, new ItemStack(f_42647_));
        assertEquals(f_42647_, level.spawn(holder, 0, 0).m_6844_(MAINHAND).m_41720_());
    }

    @Test
    public void hordeComesForEachPlayerAt13000Only() {
        level.spawn(new Player(level), 0, 0);
        level.spawn(new Player(level), 99, 0);
        // Each time is set one below its target, so the tick's increment lands on it; 13000 comes
        // last so the earlier checks can't count its horde.
        for (long time : new long[] {12999, 13001, 37000, 13000}) {
            level.dayTime = time - 1;
            level.tick();
            // 24 marked zombies in all for the two players, and none at 37000 or 13001.
            assertEquals(time == 13000 ? 24 : 0, level.entities.stream().filter(z -> z.m_6844_(CHEST).m_41720_() == f_42469_).count());
        }
        // Each player gets exactly one message, and it starts with the §4 formatting code.
        for (Player p : level.m_6907_()) assertTrue(p.messages.size() == 1 && p.messages.get(0).text().startsWith("§4"));
    }

    @Test
    public void zombieWithPickaxeBreaksTheStoneItFaces() { assertEquals("[5, 0]", dig(f_42385_, STONE)); }

    @Test
    public void eachBlockBreaksOnlyWithItsTool() {
        // Glass breaks bare-handed by tick 3; doors need an axe and dirt a shovel, and the pickaxe
        // breaks neither.
        assertEquals("[3, 0]", dig(null, new GlassBlock()));
        assertEquals("[6, 0]", dig(f_42386_, new DoorBlock()));
        assertEquals("[0, 0]", dig(f_42385_, new DoorBlock()));
        assertEquals("[4, 0]", dig(f_42384_, DIRT));
        assertEquals("[0, 0]", dig(f_42385_, DIRT));
    }

    @Test
    public void whichBlockBreaksAndWhen() {
        // Two stones break one after the other: head on tick 5, feet on tick 10.
        assertEquals("[5, 10]", dig(f_42385_, STONE, STONE));
        // When the head block is one the pickaxe can't take, an untagged block or a bush, the feet
        // stone still breaks on tick 5.
        assertEquals("[0, 5]", dig(f_42385_, Blocks.f_50705_, STONE));
        assertEquals("[0, 5]", dig(f_42385_, new BushBlock(), STONE));
        helper = true;
        // The second zombie brings the stone down on tick 3 instead of tick 5.
        assertEquals("[3, 0]", dig(f_42385_, STONE));
        playerZ = 40.5;
        // With the player 40 blocks away, even glass stays whole.
        assertEquals("[0, 0]", dig(null, new GlassBlock()));
    }
}
