/*
 * Static helpers that sit between the tabs and DatabaseHelper: they load all entries or only the
 * favorited ones, save an entry's favorite flag, and pick the icon for a flag. Each database call
 * creates its own DatabaseHelper from the given context.
 */
package com.cytanix.listviewinfotemplatecsgo.tabs;

import android.content.Context;

import com.cytanix.listviewinfotemplatecsgo.R;
import com.cytanix.listviewinfotemplatecsgo.database.DatabaseHelper;
import com.cytanix.listviewinfotemplatecsgo.dataobject.Information;

import java.util.ArrayList;
import java.util.List;

class TabsInfoUtils {

    static List<Information> getInformationList(Context context) {
        return new DatabaseHelper(context).getAllInformations();
    }

    /**
     * Keeps the database order of the favorited entries; if none are favorited the result is an
     * empty list.
     */
    static List<Information> getFavoritedInformationList(Context context) {
        List<Information> listInformation = getInformationList(context);
        List<Information> listFavoritedInformation = new ArrayList<>();

        for (Information information : listInformation) {
            if(information.isFavorite()) {
                listFavoritedInformation.add(information);
            }
        }
        return listFavoritedInformation;
    }

    static void updateFavoritedInformation(Information information, Context context) {
        DatabaseHelper databaseHelper = new DatabaseHelper(context);

        int isFavorite = information.isFavorite() ? 1 : 0;

        // Rewrites the whole row by the entry's ID, passing its current title and description
        // along with the flag as 1 or 0.
        databaseHelper.updateData(information.getId(), information.getInformationTitle(), information.getInformationDescription(), isFavorite);
    }
    static int getFavoriteImage(boolean isFavorite) {
        return isFavorite ? R.drawable.favorited : R.drawable.notfavorited;
    }
}
