// Stand-in for DeluxeCombat's CombatHook: a hook the host asks on every hit while registered.
package nl.marido.deluxecombat.hooks.template;

import nl.marido.deluxecombat.api.DeluxeCombatAPI;

import org.bukkit.entity.Player;

public abstract class CombatHook {

    public CombatHook(String pluginName, String version) {
    }

    public abstract boolean canCombat(Player victim, Player attacker);

    public abstract boolean canBeTagged(Player victim, Player attacker);

    public void register() {
        DeluxeCombatAPI.hooks.add(this);
    }

    public void unregister() {
        DeluxeCombatAPI.hooks.remove(this);
    }
}
