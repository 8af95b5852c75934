/*
 * Runs the app id migration on the app's real database file and checks both outcomes: rows whose
 * app id is 0 get 1487749266 while other ids stay, and a failing update is logged as an error and
 * still leaves the database closed. The io scheduler is swapped for the calling thread, so the
 * background call has finished before any assertion runs.
 */
package com.bravano.vvportal.database.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.bravano.vvportal.database.DatabaseHelper;
import com.bravano.vvportal.database.manager.core.DatabaseManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SeriesChannelNameSchemaTest {
    /**
     * The same table and column pairs that DatabaseUtils uses.
     */
    private static final String[][] APP_ID_COLUMNS = {
            {"series", "series_app_id"},
            {"category_new", "category_app_id"},
            {"category_child_new", "category_child_app_id"},
            {"channel", "channel_app_id"},
            {"rel_web_url_series", "app_id"},
            {"series_channel_name", "target_app_id"},
    };

    private DatabaseHelper helper;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A second connection to the file that the app's DatabaseManager opens.
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Getting the writable database runs DatabaseHelper.onCreate if the file has no tables
        // yet, so all six tables exist before each test.
        db = helper.getWritableDatabase();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        db.close();
    }

    @Test
    public void migrateGivesAppIdToRowsThatHaveNone() {
        for (String[] tableColumn : APP_ID_COLUMNS) {
            // Two rows per table in insert order: one with no app id (0) and one already set to
            // 42.
            db.execSQL("INSERT INTO " + tableColumn[0] + " (" + tableColumn[1] + ") VALUES (0), (42)");
        }
        SeriesChannelNameSchema.migrateAppIdInBackground();

        for (String[] tableColumn : APP_ID_COLUMNS) {
            try (Cursor c = db.rawQuery("SELECT " + tableColumn[1] + " FROM " + tableColumn[0]
                    + " ORDER BY rowid", null)) {
                assertTrue(c.moveToNext());
                assertEquals(tableColumn[0], 1487749266, c.getInt(0));
                assertTrue(c.moveToNext());
                assertEquals(tableColumn[0], 42, c.getInt(0));
            }
        }
    }

    @Test
    public void migrateFailureIsLoggedAndDatabaseClosed() {
        db.execSQL("DROP TABLE channel");
        // SQLiteOpenHelper hands back its cached open database, so the manager built on this
        // helper closes the very object db refers to, which is what lets the isOpen check below
        // see the close.
        DatabaseManager.initializeInstance(helper);
        SeriesChannelNameSchema.migrateAppIdInBackground();

        assertFalse(db.isOpen());
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("vvportal").get(0);
        assertEquals(Log.ERROR, item.type);
        // The logged throwable must be the SQLiteException raised by the update on the dropped
        // channel table.
        assertTrue(item.throwable instanceof SQLiteException);
    }
}
