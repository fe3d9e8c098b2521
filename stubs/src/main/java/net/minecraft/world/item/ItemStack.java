// Stand-in for Minecraft's ItemStack: item, count, damage and enchantments (registry id + level); empty reports AIR.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable
    private final Item item;
    private int count;
    private int damage;
    /** Enchantment entries in the order they were added, as the game keeps them in the stack's tag. */
    private final List<EnchantmentEntry> enchantments = new ArrayList<>();

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { m_41764_(count + n); }
    public void m_41774_(int n) { m_41769_(-n); }

    public int m_41741_() { return m_41720_().m_41459_(); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.addAll(enchantments);
        return copy;
    }

    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = Math.max(0, damage); }
    public int m_41776_() { return m_41720_().m_41462_(); }
    public boolean m_41763_() { return !m_41619_() && item.m_41465_(); }

    /**
     * Adds damage to a damageable stack (not on the client side, not for creative players); when it
     * reaches the maximum, runs onBroken with the entity and uses the stack up.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unbreaking is not applied here; in Minecraft it can cancel points of damage.
        if (entity.f_19853_.f_46443_ || (entity instanceof Player player && player.m_150110_().f_35937_) || !m_41763_()) {
            return;
        }
        m_41721_(damage + amount);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    /** Appends an enchantment entry; the level is kept as a byte, as the game does. */
    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.add(new EnchantmentEntry(key(enchantment), (byte) level));
    }

    /** Level of the first entry for this enchantment, clamped to 0..255; 0 if absent. */
    public int getEnchantmentLevel(Enchantment enchantment) {
        if (m_41619_()) return 0;
        ResourceLocation id = key(enchantment);
        for (EnchantmentEntry e : enchantments) {
            if (e.id.equals(id)) return Math.min(Math.max(e.level, 0), 255);
        }
        return 0;
    }

    /** The enchantment entries (id, level), in order. */
    public List<EnchantmentEntry> getEnchantmentEntries() {
        return java.util.Collections.unmodifiableList(enchantments);
    }

    @Nullable
    public EquipmentSlot getEquipmentSlot() { return null; }

    @Nullable
    public FoodProperties getFoodProperties(@Nullable LivingEntity entity) { return m_41720_().m_41473_(); }

    /** Same item and same enchantments (counts may differ). */
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        // Damage is not compared here; in Minecraft it lives in the tag, so differently damaged
        // stacks differ.
        return a.m_41720_() == b.m_41720_() && a.enchantments.equals(b.enchantments);
    }

    private static ResourceLocation key(Enchantment enchantment) {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        if (id == null) throw new IllegalStateException("Enchantment is not registered: " + enchantment);
        return id;
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }

    public record EnchantmentEntry(ResourceLocation id, int level) { }
}
