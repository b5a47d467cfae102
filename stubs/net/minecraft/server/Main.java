// Game stand-in
package net.minecraft.server;

import com.example.zombiesbetter.ZombiesBetter;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;

public class Main {
    /**
     * Runs a fixed scripted world instead of starting a dedicated server as Minecraft's Main does.
     */
    public static void main(String[] args) {
        MinecraftForge.EVENT_BUS.register(ZombiesBetter.class);
        Level level = new Level(7);
        Player player = level.spawn(new Player(level), 8.5, 20.5);
        Block[] walls = {new GlassBlock(), new Block(BlockTags.f_144282_), new Block(BlockTags.f_144283_), new DoorBlock(), Blocks.f_50705_};
        for (int i = 0; i < 5; i++) {
            level.blocks.put(new BlockPos(4 * i, 1, 1), walls[i]);
            System.out.println("zombie " + i + ": " + level.spawn(new Zombie(level), 4 * i + 0.5, 0.5).equipment);
        }
        while (level.dayTime < 13000) level.tick();
        System.out.println(level.blocks.size() + " walls left, " + player.messages + ", horde of " + (level.entities.size() - 6));
    }
}
