/*
 * Holds two things. One creates the series_channel_name table with an index keyed by page and
 * target app id. The other runs DatabaseUtils.migrateAppId once on an RxJava io() thread, wrapped
 * in a DatabaseManager open/close pair, so the caller returns before the migration finishes.
 */
package com.bravano.vvportal.database.migration;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;

import com.bravano.vvportal.database.manager.core.DatabaseConnection;
import com.bravano.vvportal.database.manager.core.DatabaseManager;
import com.bravano.vvportal.logs.Logger;
import com.bravano.vvportal.util.DatabaseUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public class SeriesChannelNameSchema {

    /**
     * The index on (page_id, target_app_id) serves lookups by page alone or by page plus target
     * app.
     */
    public static void createSeriesChannelNameTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE series_channel_name " +
                "(" +
                "page_id INTEGER DEFAULT 0," +
                "target_app_id INTEGER DEFAULT 0," +
                "name_text TEXT DEFAULT ''" +
                ")");

        db.execSQL("CREATE INDEX tbl_series_channel_name_pi_tai ON series_channel_name(page_id,target_app_id)");
    }

    // Runs the app id migration off the calling thread; errors are only logged.
    @SuppressLint("CheckResult")
    public static void migrateAppIdInBackground() {
        // subscribeOn(Schedulers.io()) moves the create block onto an io thread. Failures inside
        // it are caught and logged there, so the error consumer in subscribe only sees errors
        // thrown outside that try block.
        Completable.create(emitter -> {
            // The open is paired with closeDatabase in finally, so the manager's connection is
            // released even when migrateAppId throws.
            DatabaseConnection conn = DatabaseManager.getInstance().openDatabase();
            try {
                // Passes the same fixed literal that several tables in this package use as an app
                // id column default.
                DatabaseUtils.migrateAppId(conn, 1487749266);
            } catch (Exception e) {
                Logger.logError(e);
            } finally {
                DatabaseManager.getInstance().closeDatabase();
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> {

        }, Logger::logError);
    }
}
