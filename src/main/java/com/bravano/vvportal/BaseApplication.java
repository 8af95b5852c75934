/*
 * On process start, stores a static handle to the app, reads the base URL from a string resource,
 * and sets up the shared database manager for later opens.
 */
package com.bravano.vvportal;

import android.app.Application;

import com.bravano.vvportal.database.DatabaseHelper;
import com.bravano.vvportal.database.manager.core.DatabaseManager;

public class BaseApplication extends Application {
    public static BaseApplication instance;

    public AppConfig config;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        config = new AppConfig(getString(R.string.base_url));
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
    }
}
