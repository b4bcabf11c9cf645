package de.tordavio.husktowns;

import com.booksaw.betterTeams.customEvents.PlayerJoinTeamEvent;
import com.booksaw.betterTeams.customEvents.PlayerLeaveTeamEvent;

import java.util.List;

import nl.marido.deluxecombat.api.DeluxeCombatAPI;
import nl.marido.deluxecombat.objects.addons.Addon;
import nl.marido.deluxecombat.utils.tuple.Pair;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class DeluxeCombatAddon extends Addon implements Listener {

    private static DeluxeCombatAddon instance;
    private DeluxeCombatAPI api;
    private BetterTeams combatHook;

    // Registers the addon's boolean options under their config keys.
    // The left value of each pair is the setting description, the right value its default.
    private void fillOptions() {
        Addon.SettingDescription sd = new Addon.SettingDescription(
                this,
                "&eBetterTeams: &bPrevent Tagging",     // Name in the config
                0,                                      // Order in the config
                "Prevent team members from tagging each other.",    // Description in the config
                ""
        );
        // Tagging prevention is on by default. The join and leave options below default to off.
        Pair<SettingDescription, Boolean> p = Pair.of(sd, true);

        Addon.SettingDescription sd2 = new Addon.SettingDescription(
                this,
                "&eBetterTeams: &bPrevent Team Joining in Combat",     // Name in the config
                1,                                      // Order in the config
                "Prevents players from joining a team during combat.",    // Description in the config
                ""
        );
        Pair<SettingDescription, Boolean> p2 = Pair.of(sd2, false);

        Addon.SettingDescription sd3 = new Addon.SettingDescription(
                this,
                "&eBetterTeams: &bPrevent Team Leaving in Combat",     // Name in the config
                2,                                      // Order in the config
                "Prevents players from leaving a team during combat.",    // Description in the config
                ""
        );
        Pair<SettingDescription, Boolean> p3 = Pair.of(sd3, false);

        // These keys must match the strings read in BetterTeams.canBeTagged and the team event
        // handlers.
        getBooleanMap().put("BETTERTEAMS_PREVENT_TAGGING", p);
        getBooleanMap().put("BETTERTEAMS_PREVENT_JOINING_COMBAT", p2);
        getBooleanMap().put("BETTERTEAMS_PREVENT_LEAVING_COMBAT", p3);
    }

    public DeluxeCombatAddon() {
        // The options are registered first, so they exist before the hook or the handlers read
        // them.
        fillOptions();

        // This must come before creating the hook. BetterTeams copies getInstance() into a static
        // field when its class loads on first construction, which would otherwise capture null.
        instance = this;
        api = new DeluxeCombatAPI();
        combatHook = new BetterTeams();
    }

    public static DeluxeCombatAddon getInstance() {
        return instance;
    }

    public String getName() {
        return "BetterTeams Addon";
    }
    public String getInternalName() {
        return "betterteams";
    }
    public String getAuthor() {
        return "exampledev";
    }
    public List<String> getRequiredPlugins() {
        return List.of("BetterTeams");
    }
    public String getVersion() {
        return "1.0.0";
    }
    public String getMaterial() {
        return "LAPIS_LAZULI";
    }
    public String getDescription() {
        return "The BetterTeams addon prevents team members from tagging each other. Also, you can prevent players from leaving or joining a team during combat.";
    }

    // Methods to register/unregister the combat hook
    public void unregister() {
        // Both methods only forward to the combat hook created in the constructor.
        combatHook.unregister();
    }
    public void register() {
        combatHook.register();
    }

    @EventHandler
    public void onTeamJoin(PlayerJoinTeamEvent e) {
        // The event's player may not be online. Only an online player is checked for combat and
        // messaged.
        Player p = e.getPlayer().getPlayer();

        // If player is null, return
        if (p == null) return;

        // If its disabled then return.
        if (!getBooleanMap().get("BETTERTEAMS_PREVENT_JOINING_COMBAT").getRight()) return;

        // If its enabled and they're not in combat, return.
        if (!api.isInCombat(p)) return;

        // If its enabled, and the player is in combat.. do the following.
        api.printDeluxeCombatMessage(p, "BetterTeams", "combat-logger.you-cant-do-that-during-combat");
        // Cancelling stops the team join. The player is told why before it is cancelled.
        e.setCancelled(true);
    }

    @EventHandler
    public void onTeamLeave(PlayerLeaveTeamEvent e) {
        Player p = e.getPlayer().getPlayer();

        // If player is null, return
        if (p == null) return;

        // If its disabled then return.
        if (!getBooleanMap().get("BETTERTEAMS_PREVENT_LEAVING_COMBAT").getRight()) return;

        // If its enabled and they're not in combat, return.
        if (!api.isInCombat(p)) return;

        // If its enabled, and the player is in combat.. do the following.
        api.printDeluxeCombatMessage(p, "BetterTeams", "combat-logger.you-cant-do-that-during-combat");
        // Cancelling keeps the player in the team they tried to leave.
        e.setCancelled(true);
    }
}
