// Example: plays the host's part (DeluxeCombat and the server) in loading and driving the addon.
import com.booksaw.betterTeams.Team;
import com.booksaw.betterTeams.customEvents.PlayerJoinTeamEvent;
import com.booksaw.betterTeams.customEvents.PlayerLeaveTeamEvent;

import de.tordavio.husktowns.DeluxeCombatAddon;

import nl.marido.deluxecombat.api.DeluxeCombatAPI;
import nl.marido.deluxecombat.utils.tuple.Pair;

import org.bukkit.entity.Player;

/**
 * Drives the addon as its host would: prints its details and boolean options, registers it, sends
 * two hits through the host, switches one option on by replacing its pair, then prints whether a
 * team leave and join get cancelled.
 */
public class Example {

    static DeluxeCombatAddon addon = new DeluxeCombatAddon();
    static DeluxeCombatAPI host = new DeluxeCombatAPI();

    public static void main(String[] args) {
        System.out.println(addon.getName() + " " + addon.getVersion()
                + " (" + addon.getInternalName() + ", " + addon.getMaterial() + ") by " + addon.getAuthor()
                + ", needs " + addon.getRequiredPlugins());
        System.out.println(addon.getDescription());
        addon.getBooleanMap().forEach((key, option) -> System.out.println("  " + key + " = " + option.getRight()));
        addon.register();

        Player alice = new Player("Alice"), bob = new Player("Bob"), carol = new Player("Carol");
        Team team = new Team();
        team.join(alice);
        team.join(bob);
        hit("Alice hits her teammate Bob", bob, alice);
        hit("Alice hits Carol", carol, alice);
        set("BETTERTEAMS_PREVENT_LEAVING_COMBAT", true);
        PlayerLeaveTeamEvent leave = new PlayerLeaveTeamEvent(alice);
        addon.onTeamLeave(leave);
        System.out.println("Alice leaves her team: " + (leave.isCancelled() ? "cancelled" : "allowed"));
        PlayerJoinTeamEvent join = new PlayerJoinTeamEvent(carol);
        addon.onTeamJoin(join);
        System.out.println("Carol joins a team: " + (join.isCancelled() ? "cancelled" : "allowed"));
    }

    static void hit(String what, Player victim, Player attacker) {
        System.out.println(what + ": " + (host.hit(victim, attacker) ? "allowed" : "blocked")
                + ", victim in combat: " + host.isInCombat(victim));
    }

    static void set(String key, boolean value) {
        addon.getBooleanMap().put(key, Pair.of(addon.getBooleanMap().get(key).getLeft(), value));
        System.out.println(key + " = " + value);
    }
}
