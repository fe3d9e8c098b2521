// Stand-in for Minecraft's Level: block states, block entities and entities by position, side, difficulty, random and recipes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level {
    public final boolean f_46443_;
    /**
     * Seeded with 0, so each level gives the same sequence on every run, unlike Minecraft's
     * unseeded level random.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0L);
    private Difficulty difficulty = Difficulty.NORMAL;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<EntityEvent> entityEvents = new ArrayList<>();
    @Nullable
    private RecipeManager recipeManager;

    /** An entity event sent through m_7605_. */
    public record EntityEvent(Entity entity, byte id) {}

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    public RandomSource m_213780_() { return f_46441_; }

    public Difficulty m_46791_() { return difficulty; }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(key(pos));
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /** Places a state: the old block hears of its removal (m_6810_), an entity block gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos p = key(pos);
        BlockState old = m_8055_(p);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(p); else blocks.put(p, state);
        // Only flag 64 is read; neighbours are not updated and the new block is not told it was
        // placed, unlike Minecraft.
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, p, state, (flags & 64) != 0);
        } else if (!state.m_60713_(old.m_60734_()) && old.m_60734_() instanceof EntityBlock) {
            m_46747_(p);
        }
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            if (m_7702_(p) == null) {
                BlockEntity be = entityBlock.m_142194_(p, state);
                if (be != null) m_151523_(be);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (isMoving ? 64 : 0));
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(key(pos)); }

    public void m_151523_(BlockEntity be) {
        be.m_142339_(this);
        BlockEntity old = blockEntities.put(key(be.m_58899_()), be);
        if (old != null && old != be) old.m_7651_();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(key(pos));
        if (be != null) be.m_7651_();
    }

    /** Runs every block entity's ticker, as its block's m_142354_ gives it. */
    public void m_46463_() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (!be.m_58901_()) tick(be);
        }
    }

    private <T extends BlockEntity> void tick(T be) {
        BlockState state = m_8055_(be.m_58899_());
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            @SuppressWarnings("unchecked") BlockEntityType<T> type = (BlockEntityType<T>) be.m_58903_();
            BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state, type);
            if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
    }

    /**
     * Always accepts and appends, even the same entity twice, unlike Minecraft, which refuses an
     * entity whose UUID is already present.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** The live entities of this level (removed ones are dropped from the list). */
    public List<Entity> getEntities() {
        entities.removeIf(Entity::m_213877_);
        return entities;
    }

    /**
     * The event is only recorded for getEntityEvents; nothing is sent to clients or handled by the
     * entity.
     */
    public void m_7605_(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }

    public List<EntityEvent> getEntityEvents() { return entityEvents; }

    public RecipeManager m_7465_() {
        if (recipeManager == null) recipeManager = new RecipeManager();
        return recipeManager;
    }
}
