package com.bravano.vvportal.database.manager.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * One user's handle on the database that DatabaseManager opened.
 */
public class DatabaseConnection {
    private final SQLiteDatabase db;

    DatabaseConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }
}
