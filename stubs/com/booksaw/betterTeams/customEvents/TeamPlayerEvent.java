// Stand-in for the part BetterTeams' player team events share: the player, and whether it is cancelled.
package com.booksaw.betterTeams.customEvents;

import org.bukkit.OfflinePlayer;

public abstract class TeamPlayerEvent {

    private final OfflinePlayer player;
    private boolean cancelled;

    protected TeamPlayerEvent(OfflinePlayer player) {
        this.player = player;
    }

    public OfflinePlayer getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
