/*
 * Starts MainActivity under Robolectric and prints each tab's title and then one line per row: the
 * title, the description and whether the row is a favorite. It asserts nothing.
 */
package com.cytanix.listviewinfotemplatecsgo;

import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cytanix.listviewinfotemplatecsgo.dataobject.Information;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric, the app's host here, starts MainActivity, and this prints
 * each tab's title and its rows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainActivity {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        // The position in this array must equal the pager position, because the same tab index
        // picks both the title and the list.
        int[] listIds = {R.id.listviewMain, R.id.listviewFavorite};
        for (int tab = 0; tab < listIds.length; tab++) {
            System.out.println("== " + viewPager.getAdapter().getPageTitle(tab) + " ==");
            ListAdapter rows = ((ListView) activity.findViewById(listIds[tab])).getAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                // The cast works only because each list's adapter returns Information objects from
                // getItem.
                Information information = (Information) rows.getItem(i);
                System.out.println(information.getInformationTitle() + " | "
                        + information.getInformationDescription() + " | "
                        + (information.isFavorite() ? "favorite" : "not favorite"));
            }
        }
    }
}
