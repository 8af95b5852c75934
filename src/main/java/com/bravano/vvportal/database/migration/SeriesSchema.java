/*
 * Creates the series table with an index on series_id and a separate index on series_page_id. The
 * add methods bring older series tables up to the full set of column names, one group at a time.
 * Each of those ALTERs throws if its column already exists. createSeriesPageIndex needs
 * series_page_id, so on an upgrade path it must run after addSeriesIntroAndPageIdColumns.
 */
package com.bravano.vvportal.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class SeriesSchema {

    /**
     * All 21 columns default to 0, 0.0 or '', so inserts that omit a value read back as zero or
     * empty.
     */
    public static void createSeriesTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE series" +
                "(" +
                "series_id INTEGER DEFAULT 0," +
                "series_app_id INTEGER DEFAULT 0," +
                "series_identifier TEXT DEFAULT ''," +
                "series_company_id INTEGER DEFAULT 0," +
                "series_company_identifier TEXT DEFAULT ''," +
                "series_name TEXT DEFAULT ''," +
                "series_short_name TEXT DEFAULT ''," +
                "series_type INTEGER DEFAULT 0," +
                "series_cover TEXT DEFAULT ''," +
                "series_book_id TEXT DEFAULT ''," +
                "series_sell_status INTEGER DEFAULT 0," +
                "series_current_price REAL DEFAULT 0," +
                "series_original_price REAL DEFAULT 0," +
                "series_url TEXT DEFAULT ''," +
                "series_channel_cover TEXT DEFAULT ''," +
                "series_thumb TEXT DEFAULT ''," +
                "update_time INTEGER DEFAULT 0," +
                "series_valid_period INTEGER DEFAULT 0," +
                "series_intro TEXT DEFAULT ''," +
                "series_page_id INTEGER DEFAULT 0," +
                "secondary_status INTEGER DEFAULT 0" +
                ")");

        db.execSQL("CREATE INDEX tbl_series_si ON series(series_id)");
        // The page index is built through the shared method, so a new install and the upgrade path
        // create the same index name and definition.
        createSeriesPageIndex(db);
    }

    /**
     * Fails if tbl_series_pi already exists or if series has no series_page_id column.
     */
    public static void createSeriesPageIndex(SQLiteDatabase db) {
        db.execSQL("CREATE INDEX tbl_series_pi ON series(series_page_id)");
    }

    /**
     * Existing rows get 0 for the new column.
     */
    public static void addSeriesValidPeriodColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE series ADD series_valid_period INTEGER DEFAULT 0");
    }

    public static void addSecondaryStatusColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE series ADD secondary_status INTEGER DEFAULT 0");
    }

    /**
     * Adds series_page_id, which createSeriesPageIndex needs before it can build its index.
     */
    public static void addSeriesIntroAndPageIdColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE series ADD series_intro TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE series ADD series_page_id INTEGER DEFAULT 0");
    }

    public static void addSeriesShortNameColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE series ADD series_short_name TEXT DEFAULT ''");
    }

    /**
     * Existing rows and later inserts that omit the column get a fixed literal, while
     * createSeriesTable gives the same column a default of 0.
     */
    public static void addSeriesAppIdColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE series ADD series_app_id INTEGER  DEFAULT 1487749266");
    }
}
