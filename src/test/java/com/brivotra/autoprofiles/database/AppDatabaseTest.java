/*
 * Checks the Room database end to end under Robolectric, against a file on disk. Before each test,
 * open builds the database and saves a default Home profile and a Work profile, whose returned ids
 * later serve as rule targets; close runs after each test. The tests cover assigned ids, lookups,
 * constraint failures on taken ids, persistence across reopening, and each RuleDao operation as
 * seen through the two rule queries.
 */
package com.brivotra.autoprofiles.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.Room;

import com.brivotra.autoprofiles.models.FullRule;
import com.brivotra.autoprofiles.models.Profile;
import com.brivotra.autoprofiles.models.Rule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    /**
     * Ids returned when open saves the two profiles; rules use them as profileId.
     */
    private long home;
    private long work;

    @Before
    public void open() {
        db = build();
        home = db.profileDao().insert(new Profile("Home", true));
        work = db.profileDao().insert(new Profile("Work", false));
    }

    @After
    public void close() {
        db.close();
    }

    private AppDatabase build() {
        // A named file rather than an in-memory database lets reopenedFileKeepsProfiles close and
        // rebuild it and still find its data; main-thread queries are allowed because the tests
        // call the DAOs directly.
        return Room.databaseBuilder(context, AppDatabase.class, "autoprofiles.db").allowMainThreadQueries().build();
    }

    @Test
    public void savedProfilesGetGeneratedIds() {
        // In a new table with AUTOINCREMENT, Home gets 1 and Work gets 2.
        assertEquals(1, home);
        assertEquals(2, work);
    }

    @Test
    public void listsProfiles() {
        List<Profile> profiles = db.profileDao().getAllProfiles();
        assertEquals(2, profiles.size());
        // Index 1 is Work, the second profile saved in open.
        assertEquals(work, profiles.get(1).getId());
        assertEquals("Work", profiles.get(1).getName());
        assertFalse(profiles.get(1).isDefault());
    }

    @Test
    public void looksUpProfileById() {
        Profile found = db.profileDao().getProfileById(home);
        assertEquals("Home", found.getName());
        assertTrue(found.isDefault());
        // 99 names no profile, so the lookup returns null instead of throwing.
        assertNull(db.profileDao().getProfileById(99));
    }

    @Test
    public void savingTakenIdFailsAndKeepsTable() {
        Profile clash = new Profile("Clash", false);
        clash.setId(home);
        // Inserting with an id already in use throws; the two checks that follow show the failed
        // insert neither added a row nor overwrote Home.
        assertThrows(SQLiteConstraintException.class, () -> db.profileDao().insert(clash));
        assertEquals(2, db.profileDao().getAllProfiles().size());
        assertEquals("Home", db.profileDao().getProfileById(home).getName());
    }

    @Test
    public void reopenedFileKeepsProfiles() {
        db.close();
        // Rebuilding on the same file name reopens the stored data instead of starting empty.
        db = build();
        assertEquals(2, db.profileDao().getAllProfiles().size());
    }

    private long saveRule(String name, long profileId, boolean enabled) {
        // Rules are saved with id 0, so the database assigns each one.
        return db.ruleDao().insert(new Rule(name, profileId, enabled));
    }

    @Test
    public void savesRulesWithGeneratedIds() {
        long first = saveRule("Office", work, true);
        assertNotEquals(first, saveRule("Evening", home, true));
        Rule clash = new Rule("Clash", home, true);
        clash.setId(first);
        // The rule insert binds the taken id and aborts, just as with profiles, so the table keeps
        // two rows.
        assertThrows(SQLiteConstraintException.class, () -> db.ruleDao().insert(clash));
        assertEquals(2, db.ruleDao().getAllRulesWithDetails().size());
    }

    @Test
    public void listsEnabledRulesBeforeAndAfterDisable() {
        long office = saveRule("Office", work, true);
        long evening = saveRule("Evening", home, true);
        saveRule("Night", home, false);
        assertEquals(2, db.ruleDao().getEnabledRules().size());
        // Disabling Office leaves Evening as the only enabled rule, since Night was saved
        // disabled.
        db.ruleDao().disableById(office);
        List<Rule> enabled = db.ruleDao().getEnabledRules();
        assertEquals(1, enabled.size());
        assertEquals(evening, enabled.get(0).getId());
        assertEquals("Evening", enabled.get(0).getName());
        assertEquals(home, enabled.get(0).getProfileId());
    }

    @Test
    public void detailsCarryEachRulesProfile() {
        saveRule("Office", work, true);
        saveRule("Night", home, false);
        // 99 matches no profile, so the LEFT JOIN still returns this rule, with a null profile.
        saveRule("Orphan", 99, true);
        List<FullRule> rules = db.ruleDao().getAllRulesWithDetails();
        assertEquals(3, rules.size());
        assertEquals("Work", rules.get(0).getProfile().getName());
        assertEquals(home, rules.get(1).getProfile().getId());
        assertTrue(rules.get(1).getProfile().isDefault());
        assertFalse(rules.get(1).getRule().isEnabled());
        assertEquals("Orphan", rules.get(2).getRule().getName());
        assertNull(rules.get(2).getProfile());
    }

    @Test
    public void updateChangesStoredRule() {
        saveRule("Office", work, true);
        Rule rule = new Rule("Late", home, false);
        // The rule takes Evening's assigned id, so update overwrites Evening's row and leaves
        // Office alone.
        rule.setId(saveRule("Evening", work, true));
        db.ruleDao().update(rule);
        List<FullRule> rules = db.ruleDao().getAllRulesWithDetails();
        assertEquals("Office", rules.get(0).getRule().getName());
        FullRule stored = rules.get(1);
        assertEquals("Late", stored.getRule().getName());
        assertEquals("Home", stored.getProfile().getName());
        assertFalse(stored.getRule().isEnabled());
    }

    @Test
    public void deleteRemovesThatRuleAlone() {
        long office = saveRule("Office", work, true);
        long evening = saveRule("Evening", home, true);
        // Only Office's row is removed, and Evening keeps its id.
        db.ruleDao().deleteById(office);
        List<FullRule> rules = db.ruleDao().getAllRulesWithDetails();
        assertEquals(1, rules.size());
        assertEquals(evening, rules.get(0).getRule().getId());
    }
}
