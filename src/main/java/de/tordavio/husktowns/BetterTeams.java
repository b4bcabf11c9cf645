package de.tordavio.husktowns;

import com.booksaw.betterTeams.Team;

import nl.marido.deluxecombat.hooks.template.CombatHook;
import nl.marido.deluxecombat.utils.tuple.Pair;

import org.bukkit.entity.Player;

/**
 * An implementation of the DeluxeCombat API for the BetterTeams plugin.
 */
public class BetterTeams extends CombatHook {

    /**
     * Read once, when this class first loads. The addon sets its instance before it constructs
     * this hook, so the value is set by then.
     */
    private static DeluxeCombatAddon instance = DeluxeCombatAddon.getInstance();
    /**
     * Create a new CombatHook instance.
     */
    public BetterTeams() {
        super("BetterTeams", "4.9.1");
    }

    /**
     * Check if a player can combat another player.
     * @param victim The player that is being attacked
     * @param attacker The player that is attacking
     * @return True if the attacker can combat the victim otherwise false
     */
    @Override
    public boolean canCombat(Player victim, Player attacker) {

        Team attackerTeam = Team.getTeam(attacker);
        // An attacker without a team is never restricted by this hook.
        if (attackerTeam == null) return true;

        return attackerTeam.canDamage(victim, attacker);
    }

    /**
     * Check if a player can be tagged by another player.
     * @param victim The player that is being attacked
     * @param attacker The player that is attacking
     * @return True if the victim can be tagged otherwise false
     */
    @Override
    public boolean canBeTagged(Player victim, Player attacker) {

        boolean canCombat = canCombat(victim, attacker);
        // With the prevent-tagging option on, team members who may fight each other do not tag.
        // Otherwise tagging follows canCombat.
        Team attackerTeam = Team.getTeam(attacker);
        if (canCombat && attackerTeam != null && attackerTeam == Team.getTeam(victim)
                && instance.getBooleanMap().get("BETTERTEAMS_PREVENT_TAGGING").getRight()) {
            return false;
        }

        return canCombat;
    }
}
