/*
 * Creates the category_new table and its index through plain execSQL calls. createCategoryTable
 * builds all thirteen columns. createCategoryTableLegacy builds seven of them.
 * addCoverPadAndPhoneColumns and addCompanyAndAppColumns each add a missing group to that legacy
 * table, in either order, and together they bring it to the full column names. Creating the table
 * or index twice, or adding a column that already exists, makes execSQL throw.
 */
package com.bravano.vvportal.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class CategorySchema {
    /**
     * Each column defaults to 0 or '', so inserts that omit a value read back as zero or an empty
     * string. The index needs the table, so it is created second.
     */
    public static void createCategoryTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category_new " +
                "(" +
                "category_id INTEGER DEFAULT 0," +
                "category_company_id INTEGER DEFAULT 0," +
                "category_company_identifier TEXT DEFAULT ''," +
                "category_app_id INTEGER DEFAULT 0," +
                "category_app_identifier TEXT DEFAULT ''," +
                "category_channel_id INTEGER DEFAULT 0," +
                "category_name TEXT DEFAULT ''," +
                "category_book_count INTEGER DEFAULT 0," +
                "category_open_book_count INTEGER DEFAULT 0," +
                "category_order INTEGER DEFAULT 0," +
                "category_cover_url TEXT DEFAULT ''," +
                "category_cover_pad TEXT DEFAULT ''," +
                "category_cover_phone TEXT DEFAULT ''" +
                ")");

        // Leading column category_id lets lookups by id, or by id plus channel, use the index;
        // ordering by category_order is covered only after both earlier columns.
        db.execSQL("CREATE INDEX tbl_category_new_id_ci_or ON category_new(category_id,category_channel_id,category_order)");
    }

    /**
     * Lacks the four company and app columns and the two cover variants, which the two add methods
     * below supply.
     */
    public static void createCategoryTableLegacy(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category_new " +
                "(" +
                "category_id INTEGER DEFAULT 0," +
                "category_channel_id INTEGER DEFAULT 0," +
                "category_name TEXT DEFAULT ''," +
                "category_book_count INTEGER DEFAULT 0," +
                "category_open_book_count INTEGER DEFAULT 0," +
                "category_order INTEGER DEFAULT 0," +
                "category_cover_url TEXT DEFAULT ''" +
                ")");

        db.execSQL("CREATE INDEX tbl_category_new_id_ci_or ON category_new(category_id,category_channel_id,category_order)");
    }

    /**
     * Both columns default to '', so category rows that existed before this runs read back empty
     * covers.
     */
    public static void addCoverPadAndPhoneColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE category_new ADD category_cover_pad TEXT DEFAULT ''");
        db.execSQL("ALTER TABLE category_new ADD category_cover_phone TEXT DEFAULT ''");
    }

    /**
     * companyId is written as a number. The two identifier strings are appended after DEFAULT
     * exactly as passed, so each must form a valid SQL default expression on its own. The app id
     * default is a fixed literal. Statements that run before a failing one stay applied unless the
     * caller uses a transaction.
     */
    public static void addCompanyAndAppColumns(SQLiteDatabase db, int companyId, String companyIdentifier, String appIdentifier) {
        db.execSQL("ALTER TABLE category_new ADD category_company_id INTEGER  DEFAULT " + companyId);
        db.execSQL("ALTER TABLE category_new ADD category_company_identifier TEXT  DEFAULT " + companyIdentifier);
        db.execSQL("ALTER TABLE category_new ADD category_app_id INTEGER  DEFAULT 1487749266");
        db.execSQL("ALTER TABLE category_new ADD category_app_identifier TEXT  DEFAULT " + appIdentifier);
    }
}
