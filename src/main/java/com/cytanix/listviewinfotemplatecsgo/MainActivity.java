/*
 * Builds the main screen as a two-page ViewPager inside the activity_main layout. Page 0 holds a
 * MainTab and page 1 a FavoritesTab, and each page's title comes from string resources. The
 * fragments are made through the support FragmentPagerAdapter, which calls getItem when the
 * fragment manager does not already hold the page.
 */
package com.cytanix.listviewinfotemplatecsgo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.cytanix.listviewinfotemplatecsgo.tabs.FavoritesTab;
import com.cytanix.listviewinfotemplatecsgo.tabs.MainTab;

/**
 * Pages between the two tabs: every command at 0, the favorites at 1.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position other than 0 gets a FavoritesTab. This is correct only because
                // getCount keeps positions to 0 and 1.
                return position == 0 ? new MainTab() : new FavoritesTab();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles must follow the same position rule as getItem, otherwise a tab's label
                // would not match its content.
                return getString(position == 0 ? R.string.tab_all : R.string.tab_favorites);
            }
        });
    }
}
