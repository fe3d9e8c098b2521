// Stand-in for Forge's NetworkHooks: opening a menu for a player on the server (no client is sent anything).
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    private static int containerCounter;

    /** Builds the provider's menu for the player and makes it the player's open menu; pos is what the client would be sent. */
    public static synchronized void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Unlike Forge, no previous menu is closed first.
        containerCounter = containerCounter % 100 + 1;
        player.f_36096_ = provider.m_7208_(containerCounter, player.m_150109_(), player);
    }
}
