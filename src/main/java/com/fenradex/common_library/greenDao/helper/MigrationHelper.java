/*
 * Upgrades greenDAO tables and keeps their rows. migrate first copies each existing table of the
 * given DAO classes into a temporary table. It then drops and recreates all of those tables
 * through each DAO's static dropTable and createTable, and restoreData moves rows back into the
 * tables that had a copy. The copies must be taken before the drop, and restoring must wait for
 * the create, so the three passes run in that order. Tables that did not exist before are created
 * empty.
 */
package com.fenradex.common_library.greenDao.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库升级：先把旧表数据复制到临时表，再用DAO重建表，最后把新旧表都有的列复制回来
 */
public class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqLiteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqLiteDatabase);
        List<String> migrated = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            // Only tables already present get a copy, and the list records which ones restoreData
            // must refill. A leftover copy from an earlier run is dropped first, since CREATE
            // TABLE AS fails when the name is taken.
            if (tableExists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
                db.execSQL("CREATE TEMPORARY TABLE " + quote(table + TEMP_SUFFIX) + " AS SELECT * FROM " + quote(table));
                migrated.add(table);
            }
        }
        // dropTable gets ifExists true and createTable gets ifNotExists false, so every table is
        // rebuilt from the current DAO schema.
        invokeTableMethod("dropTable", db, true, daoClasses);
        invokeTableMethod("createTable", db, false, daoClasses);
        for (String table : migrated) {
            restoreData(db, table);
        }
    }

    /**
     * 复制回新旧表都有的列；旧表没有的NOT NULL列取0或空串
     */
    private static void restoreData(Database db, String table) {
        String temp = table + TEMP_SUFFIX;
        List<String> oldColumns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(temp) + ")", null);
        try {
            while (cursor.moveToNext()) {
                oldColumns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        List<Object> args = new ArrayList<>();
        cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String type = cursor.getString(cursor.getColumnIndex("type"));
                boolean notNull = cursor.getInt(cursor.getColumnIndex("notnull")) == 1;
                String value;
                // Column names are compared exactly. A NOT NULL column that the old table lacked
                // gets a bound default: an empty string when its declared type contains TEXT, else
                // 0. Nullable new columns are left out. Example: old (_id, NAME) and new (_id,
                // NAME, AGE INTEGER NOT NULL, NOTE TEXT) give INSERT INTO "T" ("_id","NAME","AGE")
                // SELECT "_id","NAME",? FROM "T_TEMP" with args [0].
                if (oldColumns.contains(name)) {
                    value = quote(name);
                } else if (notNull) {
                    value = "?";
                    args.add(type != null && type.toUpperCase().contains("TEXT") ? "" : 0);
                } else {
                    continue;
                }
                columns.append(columns.length() == 0 ? "" : ",").append(quote(name));
                values.append(values.length() == 0 ? "" : ",").append(value);
            }
        } finally {
            cursor.close();
        }
        // If no column is kept, nothing is copied, but the copy is still dropped.
        if (columns.length() > 0) {
            db.execSQL("INSERT INTO " + quote(table) + " (" + columns + ") SELECT " + values + " FROM " + quote(temp), args.toArray());
        }
        db.execSQL("DROP TABLE " + quote(temp));
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[]{"table", table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * 通过反射调用DAO的静态方法createTable/dropTable(Database, boolean)
     */
    @SafeVarargs
    private static void invokeTableMethod(String methodName, Database db, boolean flag, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // The methods are static, so invoke gets a null receiver. A lookup or call failure
                // is rethrown with the DAO class name, and the classes after it are skipped.
                daoClass.getMethod(methodName, Database.class, boolean.class).invoke(null, db, flag);
            } catch (Exception e) {
                throw new RuntimeException("cannot call " + methodName + " of " + daoClass.getName(), e);
            }
        }
    }

    private static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }
}
