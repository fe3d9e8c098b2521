/*
 * A sword with its own block-breaking speeds and a paid upgrade of its custom sharpness
 * enchantment. The destroy-speed method returns fixed values by block type. The use-on-block
 * handler looks for NOMSTER_ESSENCE in the user's inventory and spends 50 of it. It then either
 * enchants an unenchanted held stack at level 1, or consumes an enchanted one and hands out a
 * fresh NOMSTER_SWORD one level higher.
 */
package com.torroria.nomsterz.item.custom;

import com.torroria.nomsterz.enchantment.ModEnchantments;
import com.torroria.nomsterz.item.ModItems;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class NomsterSwordItem extends SwordItem {
    /**
     * Holds the level read during the latest use; m_6225_ reassigns it before reading it.
     */
    private int enchantmentLevel = 0;

    public NomsterSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }


    @Override
    public float m_8102_(ItemStack pStack, BlockState pState) {
        // Blocks.f_50033_ breaks at speed 25. Any other block gets 1.5 if it has one of the three
        // listed materials or the BlockTags.f_13035_ tag, and 1.0 otherwise.
        if (pState.m_60713_(Blocks.f_50033_)) {
            return 25.0F;
        } else {
            Material material = pState.m_60767_();
            return material != Material.f_76300_ && material != Material.f_76302_ && !pState.m_204336_(BlockTags.f_13035_) && material != Material.f_76285_ ? 1.0F : 1.5F;
        }
    }


    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Player pPlayer = pContext.m_43723_();

        assert pPlayer != null;
        if (pPlayer.m_150109_().m_36063_(ModItems.NOMSTER_ESSENCE.get().m_7968_())) {
            // Only the first matching slot is used, so essence split across stacks is not added
            // together: two stacks of 30 do not meet the cost.
            int slot = pPlayer.m_150109_().m_36030_(ModItems.NOMSTER_ESSENCE.get().m_7968_());
            ItemStack stack = pPlayer.m_150109_().m_8020_(slot);
            // Example: a stack of 64 drops to 14 and the upgrade goes ahead; a stack of 49 leaves
            // everything unchanged.
            if (stack.m_41613_() >= 50) {
                stack.m_41774_(50);

                // Read from the held stack after the essence is paid; 0 means the stack has not
                // been upgraded yet.
                enchantmentLevel = pContext.m_43722_().getEnchantmentLevel(
                        ModEnchantments.NOMSTER_SWORD_SHARPNESS.get());

                if (enchantmentLevel > 0) {
                    // An already enchanted held stack is used up here, and the next branch hands
                    // out its replacement.
                    pContext.m_43722_().m_41774_(1);
                }
                if (enchantmentLevel > 0 && !pContext.m_43722_().m_150930_(ModItems.NOMSTER_SWORD.get())) {
                    ItemStack newSword = ModItems.NOMSTER_SWORD.get().m_7968_();
                    // Example: a held sword at level 2 yields a new NOMSTER_SWORD at level 3,
                    // added to the user's inventory.
                    newSword.m_41663_(ModEnchantments.NOMSTER_SWORD_SHARPNESS.get(), enchantmentLevel+1);
                    pContext.m_43723_().m_150109_().m_36054_(newSword);
                } else if (enchantmentLevel <= 0){
                    // An unenchanted held stack is enchanted in place at level 1 and is not
                    // consumed.
                    pContext.m_43722_().m_41663_(ModEnchantments.NOMSTER_SWORD_SHARPNESS.get(), 1);
                }
            }

        }



        return super.m_6225_(pContext);
    }
}
