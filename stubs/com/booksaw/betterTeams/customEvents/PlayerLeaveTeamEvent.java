// Stand-in for BetterTeams' event fired when a player tries to leave a team.
package com.booksaw.betterTeams.customEvents;

import org.bukkit.OfflinePlayer;

public class PlayerLeaveTeamEvent extends TeamPlayerEvent {

    public PlayerLeaveTeamEvent(OfflinePlayer player) {
        super(player);
    }
}
