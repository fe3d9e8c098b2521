/*
 * Sword item with two overrides: m_8102_ returns a fixed float chosen from the block state, and
 * m_7579_ wears the stack on each hit and then adds a mob effect to the target. m_8102_ checks one
 * specific block first, then falls back to a material-and-tag test.
 */
package com.torroria.nomsterz.item.custom;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class WarpedSwordItem extends SwordItem {
    public WarpedSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    /**
     * Returns 25.0 for the f_50033_ block. Otherwise it returns 1.5 when the material is f_76300_,
     * f_76302_ or f_76285_, or the state is in tag f_13035_, and 1.0 for everything else. For
     * example, a state in tag f_13035_ with some other material yields 1.5.
     */
    public float m_8102_(ItemStack pStack, BlockState pState) {
         if(pState.m_60713_(Blocks.f_50033_)) {
            return 25.0f;
        } else {
            Material material = pState.m_60767_();
            return material != Material.f_76300_ && material != Material.f_76302_ && !pState.m_204336_(BlockTags.f_13035_) && material != Material.f_76285_ ? 1.0F : 1.5F;
        }
    }

    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Passes 1 to m_41622_ along with the attacker; the lambda is the callback handed the
        // entity, and it calls m_21166_ for the MAINHAND slot.
        pStack.m_41622_(1, pAttacker, (pEntity) -> {
            pEntity.m_21166_(EquipmentSlot.MAINHAND);
        });
        // The effect is added only when m_6084_() is true for the target; the instance gets
        // duration 600 and amplifier 0.
        if(pTarget.m_6084_()) {
            pTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));
        }

        // Always returns true, whether or not the effect was applied.
        return true;
    }
}
