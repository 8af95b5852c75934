/*
 * Stand-in for SQLCipher's database class: SQLCipher's native library is built for Android
 * devices and does not load on the JVM, so this hands the SQL to Android's own SQLite, with no
 * encryption; the password is not used.
 */
package net.sqlcipher.database;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void close() {
        db.close();
    }
}
