/*
 * Forge event handlers that change how zombies are equipped, spawned and how they act. When a
 * zombie joins a level with m_5776_ false, it may get a main-hand tool, up to two armour pieces
 * and an offhand stack of 64. Once every tenth 24000-tick cycle, each player gets a message and
 * twelve zombies are placed near them. On each living tick, a zombie that has a player target
 * picks the block in its way and counts ticks in breakProgress through tryMining until the block
 * breaks.
 */
package com.example.zombiesbetter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("zombiesbetter")
@Mod.EventBusSubscriber(modid = "zombiesbetter", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombiesBetter {

    /**
     * Keyed by zombie UUID, not by block, and holds ticks spent on the current block; tryMining
     * removes the entry when a block breaks.
     */
    private static final Map<UUID, Integer> breakProgress = new HashMap<>();
    private static final Map<BlockPos, Integer> globalBreakBoost = new HashMap<>();

    @SubscribeEvent
    public static void onZombieSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Zombie zombie && !event.getLevel().m_5776_()) {
            // Random tool, armour and scaffolding equipment
            double rnd = zombie.m_217043_().m_188500_();
            // rnd is reused for the tool choice. At or below 0.35 there is no tool, below 0.60 the
            // first item, below 0.85 the second, otherwise the third; for example, rnd 0.7 gives
            // the second item.
            if (zombie.m_6844_(EquipmentSlot.MAINHAND).m_41619_() && rnd > 0.35) {
                ItemStack tool;
                if (rnd < 0.60) tool = new ItemStack(Items.f_42385_);
                else if (rnd < 0.85) tool = new ItemStack(Items.f_42386_);
                else tool = new ItemStack(Items.f_42384_);
                // A fresh draw, so about a fifth of tool-holding zombies get the enchantment at
                // level 4.
                if (zombie.m_217043_().m_188500_() < 0.20) {
                    tool.m_41663_(Enchantments.f_44984_, 4);
                }
                zombie.m_8061_(EquipmentSlot.MAINHAND, tool);
            }

            // An independent 40% draw, separate from the tool roll.
            if (zombie.m_217043_().m_188500_() < 0.4) {
                // The index piece selects a slot and a material from the same position, so the two
                // arrays must keep the same length and order.
                EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.HEAD};
                Item[] materials = {Items.f_42407_, Items.f_42465_, Items.f_42471_, Items.f_42462_, Items.f_42468_};
                // Two rolls with replacement, each piece to its own slot if that is empty. The
                // result is up to two pieces, possibly of mixed materials.
                for(int i = 0; i < 2; i++) {
                    int piece = zombie.m_217043_().m_188503_(materials.length);
                    EquipmentSlot slot = slots[piece];
                    Item armor = materials[piece];
                    if (zombie.m_6844_(slot).m_41619_()) zombie.m_8061_(slot, new ItemStack(armor));
                }
            }

            // Applies only when the offhand stack reports m_41619_, on a separate 10% draw.
            if (zombie.m_6844_(EquipmentSlot.OFFHAND).m_41619_() && zombie.m_217043_().m_188500_() < 0.1) {
                zombie.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42647_, 64));
            }
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
            long totalTime = event.level.m_46468_();
            // Fires when the time modulo 24000 is 13000 and the cycle number is a multiple of 10.
            // For example, 253000 is cycle 10 with remainder 13000 and fires, while 37000 is cycle
            // 1 and does not.
            if (totalTime > 0 && totalTime % 24000L == 13000L && (totalTime / 24000L) % 10 == 0) {
                for (Player player : event.level.m_6907_()) {
                    player.m_213846_(Component.m_237113_("§4[DİKKAT] Sürü Kokunu Aldı... Geliyorlar!"));
                    for(int i = 0; i < 12; i++) {
                        Zombie zombie = EntityType.f_20501_.m_20615_(event.level);
                        // Spawning is skipped for that slot when m_20615_ returns null, so fewer
                        // than twelve may appear.
                        if (zombie != null) {
                            // The x and z offsets are each a draw from m_188503_(20) minus 10,
                            // with a zero vertical offset from the player's block position.
                            BlockPos pos = player.m_20183_().m_7918_(event.level.f_46441_.m_188503_(20) - 10, 0, event.level.f_46441_.m_188503_(20) - 10);
                            zombie.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                            zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
                            event.level.m_7967_(zombie);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onZombieUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof Zombie zombie) || !zombie.m_6084_() || zombie.m_9236_().m_5776_()) return;

        Player target = zombie.m_9236_().m_45930_(zombie, 35);
        if (target != null) {
            zombie.m_6710_(target);
            // dir is derived from the x, y and z differences from the zombie to the target.
            Direction dir = Direction.m_122366_(target.m_20185_() - zombie.m_20185_(), target.m_20186_() - zombie.m_20186_(), target.m_20189_() - zombie.m_20189_());
            
            // Prefers the block one step up and one step toward dir. If that block is not solid,
            // it falls back to the block at foot level, which is checked again below, so nothing
            // happens when both are non-solid.
            BlockPos targetBlock = isSolidBlock(zombie, zombie.m_20183_().m_7494_().m_121945_(dir)) ? 
                                   zombie.m_20183_().m_7494_().m_121945_(dir) : zombie.m_20183_().m_121945_(dir);

            if (isSolidBlock(zombie, targetBlock)) {
                zombie.m_21563_().m_24946_(targetBlock.m_123341_(), targetBlock.m_123342_(), targetBlock.m_123343_());
                tryMining(zombie, targetBlock);
            }
        }
    }

    /**
     * A block counts as solid unless m_60795_ holds, it is a BushBlock, or it is the single
     * excluded block.
     */
    private static boolean isSolidBlock(Zombie zombie, BlockPos pos) {
        BlockState state = zombie.m_9236_().m_8055_(pos);
        return !state.m_60795_() && !(state.m_60734_() instanceof BushBlock) && state.m_60734_() != Blocks.f_50705_;
    }

    /**
     * The first match sets the base tick count. Glass takes 2 with any tool. A door takes 5 and
     * needs an axe, and a door without one ends the chain. A pickaxe on the first tag takes 4 and
     * a shovel on the second takes 3; any other block leaves progress untouched.
     */
    private static void tryMining(Zombie zombie, BlockPos pos) {
        BlockState state = zombie.m_9236_().m_8055_(pos);
        ItemStack tool = zombie.m_6844_(EquipmentSlot.MAINHAND);
        boolean canBreak = false;
        int baseTick = 30;

        if (state.m_60734_() instanceof GlassBlock || state.m_60734_() instanceof StainedGlassBlock) {
            canBreak = true; baseTick = 2;
        } else if (state.m_60734_() instanceof DoorBlock) {
            if (tool.m_41720_() instanceof AxeItem) { canBreak = true; baseTick = 5; }
        } else if (tool.m_41720_() instanceof PickaxeItem && state.m_204336_(BlockTags.f_144282_)) {
            canBreak = true; baseTick = 4;
        } else if (tool.m_41720_() instanceof ShovelItem && state.m_204336_(BlockTags.f_144283_)) {
            canBreak = true; baseTick = 3;
        }

        if (canBreak) {
            // Más Gente = Más Rápido (Teamwork Boost)
            long helperCount = zombie.m_9236_().m_45976_(Zombie.class, zombie.m_20191_().m_82400_(4.0))
                                .stream().filter(z -> z != zombie && z.m_5448_() != null).count();
            // Each other zombie in the box grown by 4 with a non-null m_5448_ removes two ticks.
            // For example, base 4 with two helpers gives 0, which is clamped to 1.
            int boost = (int) helperCount * 2; 
            int finalTick = Math.max(1, baseTick - boost);

            UUID id = zombie.m_20148_();
            int progress = breakProgress.getOrDefault(id, 0);

            // A block needs finalTick calls of counting plus one that breaks it. The stage sent is
            // progress/finalTick scaled to 0–9, for example progress 2 of 4 gives 5. If helpers
            // lower finalTick below the saved progress, the next call breaks the block at once.
            if (progress < finalTick) {
                breakProgress.put(id, progress + 1);
                zombie.m_9236_().m_6801_(zombie.m_19879_(), pos, (int) (((double) progress / finalTick) * 10));
                zombie.m_6674_(InteractionHand.MAIN_HAND);
            } else {
                zombie.m_9236_().m_46961_(pos, true);
                // Clearing the entry makes the next block start from zero.
                breakProgress.remove(id);
            }
        }
    }
}
