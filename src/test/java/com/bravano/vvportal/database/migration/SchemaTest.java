/*
 * Checks the schema code on in-memory SQLite databases: the current create path makes a known set
 * of indexes, tables built up from legacy creates through every add step end with the same columns
 * as fresh ones, add steps fill rows already present and fail when repeated, and the channel table
 * comes out the same through the net.sqlcipher type. Results are compared as sorted name sets, so
 * column and index order never matters.
 */
package com.bravano.vvportal.database.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.bravano.vvportal.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SchemaTest {

    /**
     * Collects the name column of every row into a TreeSet, so two sets compare equal whatever the
     * row order; try-with-resources closes the cursor.
     */
    private static Set<String> names(SQLiteDatabase db, String sql) {
        Set<String> names = new TreeSet<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) names.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        return names;
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        return names(db, "PRAGMA table_info(" + table + ")");
    }

    private static Set<String> indexes(SQLiteDatabase db) {
        return names(db, "SELECT name FROM sqlite_master WHERE type = 'index'");
    }

    /** The channel table before any add step: the columns that no step adds. */
    private static void createOlderChannelTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE channel (channel_id INTEGER DEFAULT 0, channel_name TEXT DEFAULT '',"
                + " channel_show_type INTEGER DEFAULT 0, channel_show_in_client INTEGER DEFAULT 0,"
                + " channel_type INTEGER DEFAULT 0, channel_order INTEGER DEFAULT 0,"
                + " channel_series_id TEXT DEFAULT '', channel_location INTEGER DEFAULT 0,"
                + " channel_identifier TEXT DEFAULT '')");
    }

    @Test
    public void currentCreatesMakeIndexes() {
        // A null path gives a fresh in-memory database, so each test starts with no tables.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Calls onCreate directly on that database instead of opening a helper file, so only the
        // create path runs.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).onCreate(db);
        assertEquals(new TreeSet<>(Arrays.asList("tbl_category_child_new_id_ci_pi_or",
                        "tbl_category_new_id_ci_or", "tbl_channel_l_o_ci", "tbl_rel_web_url_series_id_ty_or_st_si",
                        "tbl_series_channel_name_pi_tai", "tbl_series_pi", "tbl_series_si")),
                indexes(db));
    }

    @Test
    public void olderTablesUpgradeToCurrentColumns() {
        SQLiteDatabase current = SQLiteDatabase.create(null);
        new DatabaseHelper(RuntimeEnvironment.getApplication()).onCreate(current);

        SQLiteDatabase old = SQLiteDatabase.create(null);
        // Builds each table the way an upgraded install has it: legacy create, then its add steps
        // one by one; the int passed to the category steps becomes the company id of existing
        // rows.
        CategorySchema.createCategoryTableLegacy(old);
        CategorySchema.addCoverPadAndPhoneColumns(old);
        CategorySchema.addCompanyAndAppColumns(old, 1, "''", "''");
        CategoryChildSchema.createCategoryChildTableLegacy(old);
        CategoryChildSchema.addCompanyAndAppColumns(old, 1, "''", "''");
        RelWebUrlSeriesSchema.createRelWebUrlSeriesLegacy(old);
        RelWebUrlSeriesSchema.addAppAndSecondaryStatusColumns(old);
        createOlderChannelTable(old);
        ChannelSchema.addPageLineCountColumn(old);
        ChannelSchema.addPageLayoutColumns(old);
        ChannelSchema.addPicturePositionColumn(old);
        ChannelSchema.addOrgAndBackgroundColumns(old);
        ChannelSchema.addSplitColumns(old);
        ChannelSchema.addViewAndStyleColumns(old);
        ChannelSchema.addCompanyAndAppColumns(old, "''", "''", 1);
        // The series table's starting shape is written out here: the columns that no series step
        // adds.
        old.execSQL("CREATE TABLE series (series_id INTEGER DEFAULT 0, series_identifier TEXT DEFAULT '',"
                + " series_company_id INTEGER DEFAULT 0, series_company_identifier TEXT DEFAULT '',"
                + " series_name TEXT DEFAULT '', series_type INTEGER DEFAULT 0, series_cover TEXT DEFAULT '',"
                + " series_book_id TEXT DEFAULT '', series_sell_status INTEGER DEFAULT 0,"
                + " series_current_price REAL DEFAULT 0, series_original_price REAL DEFAULT 0,"
                + " series_url TEXT DEFAULT '', series_channel_cover TEXT DEFAULT '',"
                + " series_thumb TEXT DEFAULT '', update_time INTEGER DEFAULT 0)");
        SeriesSchema.addSeriesValidPeriodColumn(old);
        SeriesSchema.addSecondaryStatusColumn(old);
        // Creating the page index must throw before addSeriesIntroAndPageIdColumns and succeed
        // after it, so an upgrade has to run these two steps in this order.
        assertThrows(SQLiteException.class, () -> SeriesSchema.createSeriesPageIndex(old));
        SeriesSchema.addSeriesIntroAndPageIdColumns(old);
        SeriesSchema.createSeriesPageIndex(old);
        SeriesSchema.addSeriesShortNameColumn(old);
        SeriesSchema.addSeriesAppIdColumn(old);

        // Compares column names only, not types or defaults; series_channel_name is not compared.
        for (String table : new String[]{"category_new", "category_child_new", "rel_web_url_series", "channel", "series"}) {
            assertEquals(table, columns(current, table), columns(old, table));
        }
        // The index made part way through the upgrade must still exist after the later add steps.
        assertTrue(indexes(old).contains("tbl_series_pi"));
    }

    @Test
    public void addCompanyAndAppColumnsFillsExistingRows() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        CategorySchema.createCategoryTableLegacy(db);
        CategoryChildSchema.createCategoryChildTableLegacy(db);
        createOlderChannelTable(db);
        for (String table : new String[]{"category_new", "category_child_new", "channel"}) {
            // One existing row per table, so the test sees what the add steps write into rows that
            // are already there.
            db.execSQL("INSERT INTO " + table + " DEFAULT VALUES");
        }
        CategorySchema.addCompanyAndAppColumns(db, 7, "'acme'", "'reader'");
        CategoryChildSchema.addCompanyAndAppColumns(db, 7, "'acme'", "'reader'");
        // The channel step takes its arguments in another order than the category steps: app
        // identifier, company identifier, then company id, so the same three values land in
        // matching columns.
        ChannelSchema.addCompanyAndAppColumns(db, "'reader'", "'acme'", 7);

        assertRow(db, "SELECT category_company_id, category_company_identifier, category_app_id,"
                + " category_app_identifier FROM category_new");
        assertRow(db, "SELECT category_child_company_id, category_child_company_identifier,"
                + " category_child_app_id, category_child_app_identifier FROM category_child_new");
        assertRow(db, "SELECT channel_company, channel_company_identifier, channel_app_id,"
                + " channel_app_identifier FROM channel");
    }

    /**
     * Expects the selected columns as company id, company identifier, app id, app identifier; the
     * app id must read 1487749266 although none of the values passed was an app id.
     */
    private static void assertRow(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(7, c.getInt(0));
            assertEquals("acme", c.getString(1));
            assertEquals(1487749266, c.getInt(2));
            assertEquals("reader", c.getString(3));
        }
    }

    @Test
    public void addStepRunTwiceThrows() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        CategorySchema.createCategoryTableLegacy(db);
        CategorySchema.addCoverPadAndPhoneColumns(db);
        // SQLite's ALTER TABLE ADD COLUMN fails on a duplicate column name, so an add step cannot
        // be rerun and must run once per database.
        assertThrows(SQLiteException.class, () -> CategorySchema.addCoverPadAndPhoneColumns(db));
    }

    @Test
    public void channelTableThroughSqlCipherType() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("cipher.db");
        // The databases directory may not exist yet in a fresh test app, and opening a file there
        // fails without it.
        file.getParentFile().mkdirs();
        // The net.sqlcipher class shown hands SQL to Android's SQLite and ignores the password, so
        // the file it writes reopens below through the plain API with no key.
        net.sqlcipher.database.SQLiteDatabase cipher =
                net.sqlcipher.database.SQLiteDatabase.openOrCreateDatabase(file.getPath(), "secret");
        ChannelSchema.createChannelTableSqlCipher(cipher);
        cipher.close();

        SQLiteDatabase plain = SQLiteDatabase.create(null);
        ChannelSchema.createChannelTable(plain);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // The table made through the cipher type must have the same columns as one made through
        // the plain type and keep its channel index.
        assertEquals(columns(plain, "channel"), columns(db, "channel"));
        assertTrue(indexes(db).contains("tbl_channel_l_o_ci"));
        db.close();

        // An older channel table written through the plain API is then upgraded through the cipher
        // type's add step.
        File olderFile = RuntimeEnvironment.getApplication().getDatabasePath("cipher-older.db");
        SQLiteDatabase older = SQLiteDatabase.openOrCreateDatabase(olderFile, null);
        createOlderChannelTable(older);
        older.close();
        cipher = net.sqlcipher.database.SQLiteDatabase.openOrCreateDatabase(olderFile.getPath(), "secret");
        ChannelSchema.addOrgAndBackgroundColumnsSqlCipher(cipher);
        cipher.close();
        older = SQLiteDatabase.openDatabase(olderFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertTrue(columns(older, "channel").containsAll(
                Arrays.asList("channel_org_id", "channel_bg_img", "channel_logo")));
        older.close();
    }
}
