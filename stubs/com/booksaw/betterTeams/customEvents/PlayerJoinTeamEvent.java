// Stand-in for BetterTeams' event fired when a player tries to join a team.
package com.booksaw.betterTeams.customEvents;

import org.bukkit.OfflinePlayer;

public class PlayerJoinTeamEvent extends TeamPlayerEvent {

    public PlayerJoinTeamEvent(OfflinePlayer player) {
        super(player);
    }
}
