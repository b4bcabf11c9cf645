// Stand-in for BetterTeams' Team: which team each player is in.
package com.booksaw.betterTeams;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Team {

    private static final Map<Player, Team> teams = new HashMap<>();

    public static Team getTeam(Player player) {
        return teams.get(player);
    }

    public void join(Player player) {
        teams.put(player, this);
    }

    /** False when the victim is a member of this team. */
    public boolean canDamage(Player victim, Player attacker) {
        return getTeam(victim) != this;
    }
}
