/*
 * Names and versions the app's single SQLite file and builds its schema the first time the file is
 * created, making six tables through their schema classes in a fixed order.
 */
package com.bravano.vvportal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bravano.vvportal.database.migration.CategoryChildSchema;
import com.bravano.vvportal.database.migration.CategorySchema;
import com.bravano.vvportal.database.migration.ChannelSchema;
import com.bravano.vvportal.database.migration.RelWebUrlSeriesSchema;
import com.bravano.vvportal.database.migration.SeriesChannelNameSchema;
import com.bravano.vvportal.database.migration.SeriesSchema;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "vvportal.db";
    /**
     * SQLiteOpenHelper stores this number in the file and compares it on each open, calling
     * onUpgrade when the stored number is lower.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate only for a file with no schema yet, inside one
        // transaction, so a failing create leaves no partial tables.
        CategorySchema.createCategoryTable(db);
        CategoryChildSchema.createCategoryChildTable(db);
        ChannelSchema.createChannelTable(db);
        RelWebUrlSeriesSchema.createRelWebUrlSeries(db);
        SeriesSchema.createSeriesTable(db);
        SeriesChannelNameSchema.createSeriesChannelNameTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
