/*
 * Checks, under Robolectric, what app start leaves behind: the static instance, the configured
 * base URL, a database that already holds all six tables, image URLs built on that base URL, and a
 * string for every Material string ID.
 */
package com.bravano.vvportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bravano.vvportal.database.manager.core.DatabaseConnection;
import com.bravano.vvportal.database.manager.core.DatabaseManager;
import com.bravano.vvportal.shop.ShopInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void appStartSetsInstanceConfigAndDatabase() {
        // Robolectric builds the application and calls its onCreate before each test, so instance
        // and config are already set here.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.instance);
        assertEquals(app.getString(R.string.base_url), app.config.baseUrl);

        // Each open is matched by the close below, so the manager's counter returns to zero and
        // the database is closed again.
        DatabaseConnection conn = DatabaseManager.getInstance().openDatabase();
        // A missing table makes the DELETE throw.
        for (String table : new String[]{"category_new", "category_child_new", "channel",
                "rel_web_url_series", "series", "series_channel_name"}) {
            conn.execSQL("DELETE FROM " + table, new Object[0]);
        }
        DatabaseManager.getInstance().closeDatabase();
    }

    @Test
    public void shopInfoJoinsBaseUrlAndImagePath() {
        ShopInfo info = new Gson().fromJson(
                "{\"shop_id\":3,\"shop_url\":\"http://localhost/shop/3\",\"img_url\":\"img/3.png\"}", ShopInfo.class);
        // The expected full URL is the base URL, one slash, then img_url as given: base plus
        // "/img/3.png".
        assertEquals(BaseApplication.instance.config.baseUrl + "/img/3.png", info.getFullImgUrl());
        assertEquals("http://localhost/shop/3", info.getShopUrl());
    }

    @Test
    public void everyMaterialStringIdResolves() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        for (Field field : com.google.android.material.R.string.class.getFields()) {
            // getString throws Resources.NotFoundException for an ID with no string, so any stale
            // constant fails the test.
            app.getString(field.getInt(null));
        }
        assertEquals("ON", app.getString(com.google.android.material.R.string.abc_capital_on));
    }
}
