// Stand-in for the server API's Player: an online player with a name.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;

public class Player implements OfflinePlayer {

    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public Player getPlayer() {
        return this;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
