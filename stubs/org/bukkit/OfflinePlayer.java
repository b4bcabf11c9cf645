// Stand-in for the server API's OfflinePlayer: a player who may be offline.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    /** The online player, or null while offline. */
    Player getPlayer();
}
