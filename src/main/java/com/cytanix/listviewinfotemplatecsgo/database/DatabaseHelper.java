/*
 * Stores a fixed list of game console commands, each with a description and a favorite flag, in a
 * single SQLite table and hands them out as Information objects. SQLiteOpenHelper calls onCreate
 * the first time the database is opened, which creates the table and seeds it through fillTable
 * and insertData. Those two rely on the db field that onCreate sets first. After that,
 * getAllInformations reads every row back and updateData rewrites one row by its ID, which is how
 * a favorite toggle is persisted.
 */
package com.cytanix.listviewinfotemplatecsgo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cytanix.listviewinfotemplatecsgo.dataobject.Information;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The file name and the version 1 passed to the constructor together decide whether onCreate
     * or onUpgrade runs; raising the version number would make onUpgrade run on an existing
     * database.
     */
    private static final String DATABASE_NAME = "information.db";
    private static final String TABLE_NAME = "information_table";
    /**
     * Column names used by the reads and writes below; the CREATE TABLE statement spells the same
     * names out literally, so a rename has to change both places.
     */
    private static final String COL_1 = "ID";
    private static final String COL_2 = "TITLE";
    private static final String COL_3 = "DESCRIPTION";
    private static final String COL_4 = "FAVORITED";
    /**
     * Set only in onCreate and used only by insertData, which runs during onCreate;
     * getAllInformations and updateData open their own handle with getWritableDatabase instead.
     */
    private SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be assigned before fillTable, because insertData writes through this field rather
        // than through the parameter.
        this.db = db;
        // ID is AUTOINCREMENT, so inserts that omit it get increasing IDs in insertion order;
        // FAVORITED holds the boolean as 0 or 1.
        db.execSQL("CREATE TABLE " + TABLE_NAME
                + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "TITLE TEXT, DESCRIPTION TEXT, FAVORITED INTEGER)");
        fillTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates the table, so every stored favorite flag is lost and the rows return
        // to the seeded list with all flags false.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Reads every row in table order and maps the four columns onto a new Information each; an
     * empty table gives an empty list, not null.
     */
    public List<Information> getAllInformations() {
        List<Information> informationList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        //Read - cursors
        Cursor data = db.rawQuery("SELECT * FROM information_table", null);

        // moveToFirst returns false on an empty result, which skips the do-while that would
        // otherwise try to read a row that does not exist.
        if (data.moveToFirst()) {
            do {
                Information information = new Information();

                // Columns are looked up by name, so the order of columns returned by SELECT * does
                // not matter.
                information.setId(data.getInt(data.getColumnIndex(COL_1)));
                information.setInformationTitle(data.getString(data.getColumnIndex(COL_2)));
                information.setInformationDescription(data.getString(data.getColumnIndex(COL_3)));
                // Only the stored value 1 counts as favorite; 0 or any other number reads as
                // false, matching the 1/0 written by insertData and updateData.
                boolean isFavorite = data.getInt(data.getColumnIndex(COL_4)) == 1;
                information.setFavorite(isFavorite);

                informationList.add(information);
            } while (data.moveToNext());
        }

        // Closes the cursor once all rows are copied into the list, which holds plain objects that
        // no longer depend on it.
        data.close();

        return informationList;
    }

    /**
     * Overwrites all four columns of the row whose ID equals id. For example, updateData(5, t, d,
     * 1) sets FAVORITED to 1 on row 5, and if no row has that ID nothing changes. The ID column is
     * rewritten with its own value, so the key stays the same.
     */
    public boolean updateData(int id, String title, String description, int favorited) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, id);
        contentValues.put(COL_2, title);
        contentValues.put(COL_3, description);
        contentValues.put(COL_4, favorited);
        db.update(TABLE_NAME, contentValues, "ID = ?", new String[]{String.valueOf(id)});

        // The result is true whatever db.update reports; the caller in TabsInfoUtils does not read
        // it.
        return true;
    }

    /**
     * Seeds the table with the entries below in this order, so on a new database their IDs follow
     * this order. The table has no uniqueness constraint, so entries with the same title, such as
     * the two bot_kick rows, become separate rows with distinct IDs. Every entry starts
     * unfavorited.
     */
    private void fillTable() {
        insertData(new Information("cl_showfps 1", "Show FPS in CS:GO", false));
        insertData(new Information("sensitivity 2.5", "Changes mouse sensitivity", false));
        insertData(new Information("cl_crosshairsize 0.5", "Changes cross hair size", false));
        insertData(new Information("cl_righthand 0", "Changes weapon holding hand to left.", false));
        insertData(new Information("sv_cheats 1", "Enable cheats in your local server.", false));
        insertData(new Information("NoClip", "Wallhack command (after sv_cheats 1)", false));
        insertData(new Information("sv_maxspeed 500", "Change your speed (after sv_cheats 1)", false));
        insertData(new Information("bot_kick", "Removes bot from game", false));
        insertData(new Information("bot_add", "Add bot to game", false));
        insertData(new Information("mp_startmoney 16000", "Max money at game start", false));
        insertData(new Information("mp_afterroundmoney 16000", "Max money for each round", false));
        insertData(new Information("crosshair 1", "Enable crosshair - 1. Disable - 0.", false));
        insertData(new Information("cl_crosshairstyle 0", "Cross hair style [0-4]", false));
        insertData(new Information("cl_crosshaircolor 0", "Cross hair color [0-5]", false));
        insertData(new Information("cl_crosshairsize 0.5 ", "Cross hair size", false));
        insertData(new Information("cl_crosshairthickness 0.5", "Cross hair thickness", false));
        insertData(new Information("cl_crosshairgap 1", "Cross hair gap", false));
        insertData(new Information("cl_crosshair_drawoutline 1", "Dark outline of the cross hair", false));
        insertData(new Information("cl_crosshairusealpha 1", "Transparent cross hair", false));
        insertData(new Information("cl_crosshairdot 1", "Adds dot in middle of cross hair", false));
        insertData(new Information("mp_restartgame", "Restart game", false));
        insertData(new Information("changelevel de_cache", "Changes level to the provided map name", false));
        insertData(new Information("mp_autoteambalance 0", "Removes autobalancing", false));
        insertData(new Information("mp_fadetoblack 1", "Then player dies he sees black screen", false));
        insertData(new Information("mp_randomspawn 0", "Random spawn", false));
        insertData(new Information("mp_friendlyfire 1", "Activates friendly fire", false));
        insertData(new Information("banid [steam-id]", "Ban someone by their steam id", false));
        insertData(new Information("bot_add ", "Adds bot to a team with fever players", false));
        insertData(new Information("kill", "Every character dies", false));
        insertData(new Information("bot_add_t", "Adds bot to terrorist team", false));
        insertData(new Information("bot_add_ct", "Adds bot to counter-terrorists", false));
        insertData(new Information("bot_kick", "All bots will be removed", false));
        insertData(new Information("bot_knives_only", "Bots only knifes", false));
        insertData(new Information("bot_pistols_only ", "Bots only pistols", false));
        insertData(new Information("bot_all_weapons", "Bots can use all weapons", false));
        insertData(new Information("bot_dont_shoot", "Bots dont shoot", false));
        insertData(new Information("bot_stop", "Bots cant move", false));
        insertData(new Information("bot_mimic 1", "Bots a mimicking your actions", false));
        insertData(new Information("mp_c4timer 30", "Bomb explosion will take 30 seconds", false));
        insertData(new Information("ammo_grenade_limit_total 3", "Players can take only 3 grenades", false));
        insertData(new Information("ammo_grenade_limit_flashbang 3", "Limited amount of flashbangs", false));
        insertData(new Information("mp_free_armor 1", "Free kevlar", false));
        insertData(new Information("god", "God mode in cs go", false));
        insertData(new Information("sv_airaccelerate 2000 ", "Acceleration while in the air", false));
        insertData(new Information("sv_grenade_trajectory 1", "See grenade trajectories", false));
        insertData(new Information("sv_showbullethits 1", "Show places where billets hit players", false));
        insertData(new Information("sv_showimpacts 1", "Show places where bullets hit objects", false));
        insertData(new Information("sv_showbullethits 1", "Show places where billets hit players", false));
        insertData(new Information("sv_infinite_ammo 1", "Infinite ammo but have to reload", false));
        insertData(new Information("sv_infinite_ammo 2", "Infinite ammo and no reload", false));
        insertData(new Information("r_drawparticles 0", "Remove various particles", false));
        insertData(new Information("func_break_max_pieces 0", "Disables small objects on the maps", false));
        insertData(new Information("muzzleflash_light 0", "No flashes from the shots", false));
        insertData(new Information("r_drawtracers_firstperson 0", "No flashes from your weapon", false));
        insertData(new Information("mat_disable_bloom 1", "Disable a bloom effect", false));
        insertData(new Information("r_dynamic 0", "Disable dynamic lighting", false));
        insertData(new Information("cl_disable_ragdolls 1", "Disable ragdolls", false));
        insertData(new Information("hud_scaling 0.5", "Makes icons and interface bigger", false));
        insertData(new Information("cl_hud_playercount_showcount 1", "See count of players alive instead of avatars", false));
        insertData(new Information("cl_hud_background_alpha 0.1", "Transparency of interface elements", false));
        insertData(new Information("hud_showtargetid 0", "Disables player names while you point your cross hair", false));
        insertData(new Information("cl_draw_only_deathnotices 1 ", "To see only death notifications", false));
        insertData(new Information("v_showbullethits 0 ", "No blood mode", false));
        insertData(new Information("r_cleardecals ", "Removes all damages and splashed blood", false));
        insertData(new Information("cam_idealdist 150", "How far the camera is from your character during the game", false));
        insertData(new Information("cam_command 1", "Third person", false));
        insertData(new Information("cl_radar_scale 0.3 ", "Radar size", false));
        insertData(new Information("hideradar", "Hides radar", false));
        insertData(new Information("mat_savechanges", "Saves config file of your console settings", false));
        insertData(new Information("r_drawparticles 0", "Disables many small particles in the game", false));
        insertData(new Information("name [nickname]", "Allows to use a unique nickname than Steam name", false));
    }

    /**
     * Leaves ID out so SQLite assigns it, and stores the favorite flag as 1 or 0; it writes
     * through the db field, so it works only after onCreate has set that field.
     */
    private void insertData(Information information) {
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_2, information.getInformationTitle());
        contentValues.put(COL_3, information.getInformationDescription());
        contentValues.put(COL_4, information.isFavorite() ? 1 : 0);

        db.insert(TABLE_NAME, null, contentValues);

    }

}
