/*
 * Checks DeluxeCombatAddon against the stub host. The host's hit asks every registered hook
 * whether a hit may happen and whether it may tag. Before each test, the addon's options are reset
 * to the values captured when the class loaded, the addon is registered again, and attacker and
 * teammate are put on a new Team. The other tests then call hit and the team event handlers
 * directly and assert their results and the messages the attacker was sent. The host's tags and
 * the stub team map are static, so they are shared across all tests.
 */
package de.tordavio.husktowns;

import static org.junit.jupiter.api.Assertions.*;

import com.booksaw.betterTeams.Team;
import com.booksaw.betterTeams.customEvents.PlayerJoinTeamEvent;
import com.booksaw.betterTeams.customEvents.PlayerLeaveTeamEvent;

import java.util.*;

import nl.marido.deluxecombat.api.DeluxeCombatAPI;
import nl.marido.deluxecombat.objects.addons.Addon.SettingDescription;
import nl.marido.deluxecombat.utils.tuple.Pair;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeluxeCombatAddonTest {

    // Made once: BetterTeams reads DeluxeCombatAddon.getInstance() when its class loads.
    static final DeluxeCombatAddon addon = new DeluxeCombatAddon();
    /**
     * The copy holds the original Pair objects. Pair is immutable and set() replaces entries
     * instead of changing them, so this copy keeps the starting values.
     */
    static final Map<String, Pair<SettingDescription, Boolean>> defaults = new HashMap<>(addon.getBooleanMap());

    final DeluxeCombatAPI host = new DeluxeCombatAPI();
    final List<String> told = new ArrayList<>();
    /**
     * Records what the addon says to the attacker instead of printing it. The join test checks the
     * recorded messages.
     */
    final Player attacker = new Player("attacker") {
        @Override
        public void sendMessage(String message) {
            told.add(message);
        }
    };
    final Player teammate = new Player("teammate"), other = new Player("other");

    @BeforeEach
    void setUp() {
        // Undoes any set() calls from an earlier test.
        addon.getBooleanMap().putAll(defaults);
        addon.register();
        // Joining overwrites a player's entry in the static team map, so attacker and teammate end
        // up sharing a team again even if a test moved them. Other stays on whatever team it last
        // joined.
        Team team = new Team();
        team.join(attacker);
        team.join(teammate);
    }

    void set(String key, boolean value) {
        // Keeps the option's description and swaps only its value. An unknown key makes get return
        // null, and getLeft then throws.
        addon.getBooleanMap().put(key, Pair.of(addon.getBooleanMap().get(key).getLeft(), value));
    }

    void fight() {
        // Other is not on the attacker's team, so this hit tags the attacker.
        host.hit(other, attacker);
    }

    @Test
    void registeredHookBlocksTeammatesUntilUnregistered() {
        assertFalse(host.hit(teammate, attacker));
        addon.unregister();
        // With no hooks registered, allMatch on the empty stream is true, so the hit passes.
        assertTrue(host.hit(teammate, attacker));
    }

    @Test
    void onlyTeammatesCannotFight() {
        assertFalse(host.hit(teammate, attacker));
        // The victim is the first argument.
        assertTrue(host.hit(attacker, other));
        new Team().join(other);
        assertTrue(host.hit(other, attacker));
    }

    @Test
    void preventTaggingExemptsOnlyTeammates() {
        // This team allows friendly fire, so hits between its members get past canCombat and only
        // the tagging option decides.
        Team pvp = new Team() {
            @Override
            public boolean canDamage(Player victim, Player attacker) {
                return true;
            }
        };
        pvp.join(attacker);
        pvp.join(teammate);
        assertTrue(host.hit(teammate, attacker));
        assertFalse(host.isInCombat(teammate) || host.isInCombat(attacker));
        fight();
        assertTrue(host.isInCombat(other) && host.isInCombat(attacker));
        set("BETTERTEAMS_PREVENT_TAGGING", false);
        host.hit(teammate, attacker);
        assertTrue(host.isInCombat(teammate));
    }

    @Test
    void teamJoinInCombatIsCancelledOnlyWithTheOption() {
        fight();
        // The same event is sent twice. Only the second call, made after the option is turned on,
        // may cancel it and send the single expected message.
        PlayerJoinTeamEvent join = new PlayerJoinTeamEvent(attacker);
        addon.onTeamJoin(join);
        assertFalse(join.isCancelled());
        set("BETTERTEAMS_PREVENT_JOINING_COMBAT", true);
        addon.onTeamJoin(join);
        assertTrue(join.isCancelled());
        assertEquals(List.of("BetterTeams: combat-logger.you-cant-do-that-during-combat"), told);
        // Stands for an offline player, whose getPlayer gives null.
        PlayerJoinTeamEvent offline = new PlayerJoinTeamEvent(() -> null);
        addon.onTeamJoin(offline);
        assertFalse(offline.isCancelled());
    }

    @Test
    void teamLeaveIsCancelledOnlyInCombat() {
        set("BETTERTEAMS_PREVENT_LEAVING_COMBAT", true);
        PlayerLeaveTeamEvent calm = new PlayerLeaveTeamEvent(teammate);
        addon.onTeamLeave(calm);
        assertFalse(calm.isCancelled());
        fight();
        PlayerLeaveTeamEvent leave = new PlayerLeaveTeamEvent(attacker);
        addon.onTeamLeave(leave);
        assertTrue(leave.isCancelled());
    }
}
