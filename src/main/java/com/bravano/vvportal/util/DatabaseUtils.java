package com.bravano.vvportal.util;

import com.bravano.vvportal.database.manager.core.DatabaseConnection;

public class DatabaseUtils {
    /**
     * Each table with the column that holds its app id. Fresh tables default it to 0, upgraded
     * ones to 1487749266.
     */
    private static final String[][] APP_ID_COLUMNS = {
            {"series", "series_app_id"},
            {"category_new", "category_app_id"},
            {"category_child_new", "category_child_app_id"},
            {"channel", "channel_app_id"},
            {"rel_web_url_series", "app_id"},
            {"series_channel_name", "target_app_id"},
    };

    /**
     * Gives every row whose app id is still 0 the given app id; other ids stay.
     */
    public static void migrateAppId(DatabaseConnection conn, int appId) {
        for (String[] tableColumn : APP_ID_COLUMNS) {
            conn.execSQL("UPDATE " + tableColumn[0] + " SET " + tableColumn[1] + " = ? WHERE "
                    + tableColumn[1] + " = 0", new Object[]{appId});
        }
    }
}
