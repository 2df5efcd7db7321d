/*
 * Shows only the favorited entries in a list and rebuilds that list whenever the tab's visibility
 * hint changes. onCreateView reads the database each time it runs, and setUserVisibleHint forces
 * it to run again by detaching and re-attaching the fragment, so favorites toggled on another tab
 * appear here.
 */
package com.cytanix.listviewinfotemplatecsgo.tabs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cytanix.listviewinfotemplatecsgo.R;
import com.cytanix.listviewinfotemplatecsgo.dataobject.Information;

import java.util.List;

public class FavoritesTab extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites_tab, container, false);

        // Loads all rows and filters them, so the list reflects the database at the moment the
        // view is built.
        List<Information> listInformationFavorited = TabsInfoUtils.getFavoritedInformationList(getContext());

        ListView listView = view.findViewById(R.id.listviewFavorite);
        listView.setAdapter(new CustomAdapter(getActivity(), listInformationFavorited));

        return view;
    }

    // This is implementation of automatic refresh of the fragment.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        FragmentManager fragmentManager = getFragmentManager();
        // The fragment manager is null before the fragment is attached; the refresh is then
        // skipped, and onCreateView still reads the database when the view is first built.
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Detaching tears down the view and attaching builds it again through onCreateView;
            // both are committed together in one transaction.
            ft.detach(this);
            ft.attach(this);
            ft.commit();
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
