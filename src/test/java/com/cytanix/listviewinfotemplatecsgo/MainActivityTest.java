/*
 * Drives MainActivity under Robolectric and checks what the user sees against what is stored. The
 * tests click a row's star button, switch pages and restart the activity. The helper methods find
 * a tab's ListView, read one visible row's title or the resource id of its button image, and
 * reread every row through a new DatabaseHelper. This shows that the lists and the stored favorite
 * flags stay in step.
 */
package com.cytanix.listviewinfotemplatecsgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.cytanix.listviewinfotemplatecsgo.database.DatabaseHelper;
import com.cytanix.listviewinfotemplatecsgo.dataobject.Information;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with its own freshly set-up
     * activity. The restart test replaces this controller partway through.
     */
    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    private ListView list(int id) {
        return controller.get().findViewById(id);
    }

    private String title(int listId, int row) {
        // getChildAt indexes the row views currently laid out. A row number here means a visible
        // child, and it matches the item index only while the list is scrolled to the top.
        return ((TextView) list(listId).getChildAt(row).findViewById(R.id.list_item_title)).getText().toString();
    }

    private ImageButton button(int listId, int row) {
        return list(listId).getChildAt(row).findViewById(R.id.list_item_button);
    }

    private int image(int listId, int row) {
        // Robolectric records which drawable resource the image was loaded from. Tests can
        // therefore compare it directly with R.drawable ids.
        return shadowOf(button(listId, row).getDrawable()).getCreatedFromResId();
    }

    private void page(int tab) {
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Runs the main-looper work left pending by the page change before the test reads the
        // other list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Information> stored() {
        // Reads from storage rather than from the adapter. A match here proves the click was
        // saved, not just redrawn.
        return new DatabaseHelper(controller.get()).getAllInformations();
    }

    @Test
    public void startShowsBothTabsWithTheSeededCommandsInTheFirst() {
        ViewPager viewPager = controller.get().findViewById(R.id.viewPager);
        assertEquals("All", viewPager.getAdapter().getPageTitle(0));
        assertEquals("Favorites", viewPager.getAdapter().getPageTitle(1));
        assertEquals(71, list(R.id.listviewMain).getAdapter().getCount());
        assertEquals("cl_showfps 1", title(R.id.listviewMain, 0));
        assertEquals(0, list(R.id.listviewFavorite).getAdapter().getCount());
    }

    @Test
    public void rowButtonMarksAndUnmarksItsCommand() {
        assertEquals(R.drawable.notfavorited, image(R.id.listviewMain, 1));
        button(R.id.listviewMain, 1).performClick();
        assertEquals(R.drawable.favorited, image(R.id.listviewMain, 1));
        // Index 1 of the stored list names the same command as list row 1 only while both share
        // one order.
        assertTrue(stored().get(1).isFavorite());

        button(R.id.listviewMain, 1).performClick();
        assertEquals(R.drawable.notfavorited, image(R.id.listviewMain, 1));
        assertFalse(stored().get(1).isFavorite());
    }

    @Test
    public void favoritesTabListsTheMarkedAndUnmarkingThereShowsInTheFirstTab() {
        button(R.id.listviewMain, 0).performClick();
        // Marking rows 0 and 2 should list exactly those two commands in the favorites tab, in the
        // same order.
        button(R.id.listviewMain, 2).performClick();
        page(1);
        assertEquals(2, list(R.id.listviewFavorite).getAdapter().getCount());
        assertEquals("cl_showfps 1", title(R.id.listviewFavorite, 0));
        assertEquals("cl_crosshairsize 0.5", title(R.id.listviewFavorite, 1));

        // Unmarking the first favorite should reach the first tab. There, row 0 shows as unmarked
        // again while row 2 stays marked.
        button(R.id.listviewFavorite, 0).performClick();
        page(0);
        assertEquals(R.drawable.notfavorited, image(R.id.listviewMain, 0));
        assertEquals(R.drawable.favorited, image(R.id.listviewMain, 2));
    }

    @Test
    public void marksStayAfterARestartWithoutReseeding() {
        button(R.id.listviewMain, 3).performClick();
        controller.pause().stop().destroy();
        // The new activity opens the same stored data. A count of 71, not 142, shows that the seed
        // rows were not added a second time.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(71, list(R.id.listviewMain).getAdapter().getCount());
        assertEquals(R.drawable.favorited, image(R.id.listviewMain, 3));
        assertEquals(1, list(R.id.listviewFavorite).getAdapter().getCount());
    }
}
