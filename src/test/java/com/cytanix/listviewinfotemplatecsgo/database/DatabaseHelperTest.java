/*
 * Checks DatabaseHelper against the application context Robolectric provides, with fresh storage
 * for each test. It covers three things: the seed rows from the first open, how a stored favorite
 * value reads back, and an upgrade that wipes the table and seeds it again.
 */
package com.cytanix.listviewinfotemplatecsgo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cytanix.listviewinfotemplatecsgo.dataobject.Information;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Built once per test instance. The first call to getAllInformations opens the database, and
     * that first open is what seeds it.
     */
    private final DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private void assertSeeded(List<Information> rows) {
        assertEquals(71, rows.size());
        // Checking the last of the 71 rows guards against seed rows being lost or reordered.
        assertEquals("name [nickname]", rows.get(70).getInformationTitle());
        for (Information information : rows) {
            assertFalse(information.isFavorite());
        }
    }

    @Test
    public void firstOpenSeedsEveryCommandAsItsOwnUnfavoritedRow() {
        List<Information> rows = helper.getAllInformations();
        assertSeeded(rows);
        // "bot_kick" is seeded twice, with two descriptions.
        assertEquals("bot_kick", rows.get(7).getInformationTitle());
        assertEquals("bot_kick", rows.get(31).getInformationTitle());
        // Rows with the same title must still get their own ids, so updating one by id cannot
        // change the other.
        assertNotEquals(rows.get(7).getId(), rows.get(31).getId());
    }

    @Test
    public void onlyAStoredOneReadsBackAsFavorite() {
        Information first = helper.getAllInformations().get(0);
        // A stored favorite value of 1 reads back as true.
        helper.updateData(first.getId(), first.getInformationTitle(), first.getInformationDescription(), 1);
        assertTrue(helper.getAllInformations().get(0).isFavorite());

        // Any other value, 2 for example, reads back as false. The flag is not simply nonzero.
        helper.updateData(first.getId(), first.getInformationTitle(), first.getInformationDescription(), 2);
        assertFalse(helper.getAllInformations().get(0).isFavorite());
    }

    @Test
    public void upgradeDropsFavoritesAndReseeds() {
        Information first = helper.getAllInformations().get(0);
        helper.updateData(first.getId(), first.getInformationTitle(), first.getInformationDescription(), 1);
        // Calling onUpgrade by hand with versions 1 to 2 must wipe the favorite set just before
        // and restore all 71 seed rows unmarked.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        assertSeeded(helper.getAllInformations());
    }
}
