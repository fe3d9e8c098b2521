// Stand-in for Minecraft's SwordItem: tiered durability, cobweb/plant mining speed, wear on hit.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * There is no m_6813_ override; vanilla's wears a sword by 2 for each block mined.
 */
public class SwordItem extends Item {
    /** Only the tier's durability is used; attack damage and speed are not kept here. */
    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        if (state.m_60713_(Blocks.f_50033_)) {
            return 15.0F;
        }
        Material material = state.m_60767_();
        return material != Material.f_76300_ && material != Material.f_76302_ && !state.m_204336_(BlockTags.f_13035_)
                && material != Material.f_76285_ ? 1.0F : 1.5F;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
}
