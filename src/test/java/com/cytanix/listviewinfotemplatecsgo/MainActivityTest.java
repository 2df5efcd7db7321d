package com.cytanix.listviewinfotemplatecsgo;

import static org.junit.Assert.assertEquals;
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

    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    private ListView list(int id) {
        return controller.get().findViewById(id);
    }

    private String title(int listId, int row) {
        return ((TextView) list(listId).getChildAt(row).findViewById(R.id.list_item_title)).getText().toString();
    }

    private ImageButton button(int listId, int row) {
        return list(listId).getChildAt(row).findViewById(R.id.list_item_button);
    }

    private int image(int listId, int row) {
        return shadowOf(button(listId, row).getDrawable()).getCreatedFromResId();
    }

    private void page(int tab) {
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Information> stored() {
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
}
