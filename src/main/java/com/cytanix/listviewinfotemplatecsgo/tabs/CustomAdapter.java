/*
 * Binds a list of Information objects to list rows that show a title, a description and a favorite
 * button. Tapping the button flips the object's favorite flag, swaps the icon and writes the new
 * flag to the database through TabsInfoUtils.
 */
package com.cytanix.listviewinfotemplatecsgo.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytanix.listviewinfotemplatecsgo.R;
import com.cytanix.listviewinfotemplatecsgo.dataobject.Information;

import java.util.List;

public class CustomAdapter extends BaseAdapter {

    private Context context;
    /**
     * The same list object the tab passed in; changes made here to its items are seen by anything
     * else holding that list.
     */
    private List<Information> informationList;
    private LayoutInflater inflater;

    CustomAdapter(Context context, List<Information> informationList) {
        this.context = context;
        this.informationList = informationList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return informationList.size();
    }

    @Override
    public Object getItem(int position) {
        return informationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the list position, not the database ID of the item.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        view = inflater.inflate(R.layout.listviewitem, null);
        TextView itemTitle = view.findViewById(R.id.list_item_title);
        TextView itemDescription = view.findViewById(R.id.list_item_description);
        // Final so the click listener can capture it; the listener changes this same object, so
        // the list entry stays in step with the icon.
        final Information information = informationList.get(position);
        itemTitle.setText(information.getInformationTitle());
        itemDescription.setText(information.getInformationDescription());

        final ImageButton isFavoritedImageButton = view.findViewById(R.id.list_item_button);

        isFavoritedImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the in-memory flag first and persists it afterwards, so
                // updateFavoritedInformation writes the new value.
                if (information.isFavorite()) {
                    isFavoritedImageButton.setImageResource(R.drawable.notfavorited);
                    information.setFavorite(false);
                } else {
                    isFavoritedImageButton.setImageResource(R.drawable.favorited);
                    information.setFavorite(true);
                }
                TabsInfoUtils.updateFavoritedInformation(information, context);
            }
        });

        // Sets the starting icon from the current flag, since the listener only changes it on a
        // tap.
        isFavoritedImageButton.setImageResource(TabsInfoUtils.getFavoriteImage(information.isFavorite()));

        return view;
    }
}
