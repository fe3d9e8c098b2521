/*
 * A plain item type with no behaviour beyond the base Item.
 */
package com.torroria.nomsterz.item.custom;

import net.minecraft.world.item.Item;

public class NomsterCommanderItem extends Item {

    public NomsterCommanderItem(Properties properties) {
        super(properties);
    }
}
