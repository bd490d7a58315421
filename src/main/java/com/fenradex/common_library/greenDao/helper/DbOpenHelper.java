/*
 * Opens the greenDAO database through the generated development helper. It overrides the upgrade
 * step so that a rise in schema version migrates the video entity table through MigrationHelper,
 * and the parent's upgrade logic is never called.
 */
package com.fenradex.common_library.greenDao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenradex.common_library.greenDao.DaoMaster;
import com.fenradex.common_library.greenDao.VideoEntityDao;

public class DbOpenHelper extends DaoMaster.DevOpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("======", "========" + oldVersion + "=====" + newVersion);
        // Only a higher new version triggers migration. Equal or lower versions leave the existing
        // tables untouched.
        if (oldVersion < newVersion) {                      //数据库升级
            Log.e("=====", "====3333");
            MigrationHelper.migrate(db, VideoEntityDao.class);
        }
    }
}
