/*
 * Creates the rel_web_url_series table and its four-column index. createRelWebUrlSeries includes
 * app_id and series_secondary_status. The legacy variant omits those two columns, and
 * addAppAndSecondaryStatusColumns adds them later.
 */
package com.bravano.vvportal.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class RelWebUrlSeriesSchema {
    /**
     * app_id defaults to a fixed literal here, so inserts that omit it get that value.
     */
    public static void createRelWebUrlSeries(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE rel_web_url_series" +
                "(" +
                "web_url_id INTEGER DEFAULT 0," +
                "series_id INTEGER DEFAULT 0," +
                "web_order INTEGER DEFAULT 0," +
                "service_type INTEGER DEFAULT 0," +
                "service_id INTEGER DEFAULT 0," +
                "series_secondary_status INTEGER DEFAULT 0," +
                "app_id INTEGER  DEFAULT 1487749266" +
                ")");

        db.execSQL("CREATE INDEX tbl_rel_web_url_series_id_ty_or_st_si" +
                " ON rel_web_url_series(web_url_id,series_id,service_id,service_type)");
    }

    /**
     * Five-column table with the same index name and key columns as the full version.
     */
    public static void createRelWebUrlSeriesLegacy(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE rel_web_url_series" + "(" +
                "web_url_id INTEGER DEFAULT 0," +
                "series_id INTEGER DEFAULT 0," +
                "web_order INTEGER DEFAULT 0," +
                "service_type INTEGER DEFAULT 0," +
                "service_id INTEGER DEFAULT 0)");

        db.execSQL("CREATE INDEX tbl_rel_web_url_series_id_ty_or_st_si ON rel_web_url_series(web_url_id,series_id,service_id,service_type)");
    }

    /**
     * Here app_id defaults to 0, so rows present before this runs, and later inserts that omit
     * app_id, get 0 rather than the literal that createRelWebUrlSeries uses.
     */
    public static void addAppAndSecondaryStatusColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE rel_web_url_series ADD app_id INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE rel_web_url_series ADD series_secondary_status INTEGER DEFAULT 0");
    }
}
