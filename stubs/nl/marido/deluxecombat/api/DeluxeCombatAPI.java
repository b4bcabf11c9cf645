// Stand-in for DeluxeCombat, the host: its registered hooks, its combat tags and its hit.
package nl.marido.deluxecombat.api;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import nl.marido.deluxecombat.hooks.template.CombatHook;

import org.bukkit.entity.Player;

public class DeluxeCombatAPI {

    public static final Set<CombatHook> hooks = new LinkedHashSet<>();
    private static final Set<Player> tagged = new HashSet<>();

    public boolean isInCombat(Player player) {
        return tagged.contains(player);
    }

    // No language file here: the player gets the key.
    public void printDeluxeCombatMessage(Player player, String addonName, String messageKey) {
        player.sendMessage(addonName + ": " + messageKey);
    }

    /** One hit: false when a hook blocks it; both players are tagged when every hook lets it tag. */
    public boolean hit(Player victim, Player attacker) {
        if (!hooks.stream().allMatch(h -> h.canCombat(victim, attacker))) return false;
        if (hooks.stream().allMatch(h -> h.canBeTagged(victim, attacker))) {
            tagged.add(victim);
            tagged.add(attacker);
        }
        return true;
    }
}
