/*
 * Creates the category_child_new table and its index through plain execSQL calls.
 * createCategoryChildTable builds the full column set. createCategoryChildTableLegacy builds a
 * narrower table, and addCompanyAndAppColumns then adds the missing four company and app columns,
 * so both paths end with the same column names. Both create methods also build the same
 * four-column index. Running a create method on a database that already has the table or index
 * makes execSQL throw.
 */
package com.bravano.vvportal.database.migration;

import android.database.sqlite.SQLiteDatabase;

public class CategoryChildSchema {
    /**
     * Every column gets a 0 or '' default, so an insert that omits a column reads back 0 or an
     * empty string. The index is created after the table because it needs the table to exist.
     */
    public static void createCategoryChildTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category_child_new " +
                "(" +
                "category_child_id INTEGER DEFAULT 0," +
                "category_child_app_id INTEGER DEFAULT 0," +
                "category_child_app_identifier TEXT DEFAULT ''," +
                "category_child_company_id INTEGER DEFAULT 0," +
                "category_child_company_identifier TEXT DEFAULT ''," +
                "category_channel_id INTEGER DEFAULT 0," +
                "category_parent_id INTEGER DEFAULT 0," +
                "category_name TEXT DEFAULT ''," +
                "category_book_count INTEGER DEFAULT 0," +
                "category_open_book_count INTEGER DEFAULT 0," +
                "category_order INTEGER DEFAULT 0," +
                "category_cover_url TEXT DEFAULT ''" +
                ")");

        // The index leads with category_child_id, so filters on the child id, or on the id plus
        // channel and parent, can use it; a filter on category_order alone cannot.
        db.execSQL("CREATE INDEX tbl_category_child_new_id_ci_pi_or ON category_child_new(category_child_id,category_channel_id,category_parent_id,category_order)");
    }

    /**
     * Has only the eight non-company columns. Running addCompanyAndAppColumns on a table built by
     * createCategoryChildTable fails, because those columns already exist.
     */
    public static void createCategoryChildTableLegacy(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category_child_new " +
                "(" +
                "category_child_id INTEGER DEFAULT 0," +
                "category_channel_id INTEGER DEFAULT 0," +
                "category_parent_id INTEGER DEFAULT 0," +
                "category_name TEXT DEFAULT ''," +
                "category_book_count INTEGER DEFAULT 0," +
                "category_open_book_count INTEGER DEFAULT 0," +
                "category_order INTEGER DEFAULT 0," +
                "category_cover_url TEXT DEFAULT ''" +
                ")");

        db.execSQL("CREATE INDEX tbl_category_child_new_id_ci_pi_or ON category_child_new(category_child_id,category_channel_id,category_parent_id,category_order)");
    }

    /**
     * Each ALTER gives existing rows the stated default. companyId is written as a number. The two
     * identifier strings are appended after DEFAULT exactly as passed, so each must already be a
     * valid SQL default expression. The app id column gets a fixed literal instead of a parameter.
     * Without a surrounding transaction, columns added before a failing statement stay added.
     */
    public static void addCompanyAndAppColumns(SQLiteDatabase db, int companyId, String companyIdentifier, String appIdentifier) {
        db.execSQL("ALTER TABLE category_child_new ADD category_child_company_id INTEGER  DEFAULT " + companyId);
        db.execSQL("ALTER TABLE category_child_new ADD category_child_company_identifier TEXT  DEFAULT " + companyIdentifier);
        db.execSQL("ALTER TABLE category_child_new ADD category_child_app_id INTEGER  DEFAULT 1487749266");
        db.execSQL("ALTER TABLE category_child_new ADD category_child_app_identifier TEXT  DEFAULT " + appIdentifier);
    }
}
