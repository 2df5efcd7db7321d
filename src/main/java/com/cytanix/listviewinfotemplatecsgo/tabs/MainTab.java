/*
 * Shows every stored entry with its favorite button and rebuilds the list whenever the tab's
 * visibility hint changes. onCreateView loads all rows from the database each time it runs, and
 * setUserVisibleHint forces a rerun by detaching and re-attaching the fragment, so flags changed
 * on another tab show their current state.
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

public class MainTab extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tab, container, false);
        // Read straight from the database on every view creation, with no caching between calls.
        List<Information> informationList = TabsInfoUtils.getInformationList(getContext());

        ListView listView = view.findViewById(R.id.listviewMain);
        listView.setAdapter(new CustomAdapter(getActivity(), informationList));

        return view;
    }

    // This is implementation of automatic refresh of the fragment.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        FragmentManager fragmentManager = getFragmentManager();
        // Skips the refresh while the fragment is not attached, when there is no fragment manager
        // to run a transaction.
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.detach(this);
            ft.attach(this);
            ft.commit();
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
