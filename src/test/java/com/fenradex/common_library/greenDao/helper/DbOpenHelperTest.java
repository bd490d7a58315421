/*
 * Checks that opening an existing version 1 video database through VideoDaoUtils upgrades it to
 * version 2 and keeps its rows. The test writes the old schema and two rows straight through
 * SQLiteDatabase and closes it. The app's DAO layer then opens the same file for a read and an
 * update. A raw query over the DaoManager session's database confirms the version, the added
 * column and the row order.
 */
package com.fenradex.common_library.greenDao.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenradex.app.AppTest;
import com.fenradex.common_library.greenDao.entity.VideoEntity;
import com.fenradex.common_library.greenDao.manager.DaoManager;
import com.fenradex.common_library.greenDao.utils.VideoDaoUtils;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;

public class DbOpenHelperTest extends AppTest {
    private static final String CODE = "5285890781000001";

    @Test
    public void upgradeKeepsTheStoredProgress() {
        // A version 1 database, from before the video length column.
        File path = app.getDatabasePath("video.db");
        // openOrCreateDatabase cannot create the file while its directory is missing, and a fresh
        // app may not have the databases directory yet.
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE \"VIDEO_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " \"USERNAME\" TEXT, \"VIDEO_ID\" TEXT, \"VIDEO_PLAY_LENGTH\" INTEGER NOT NULL)");
        String insert = "INSERT INTO \"VIDEO_ENTITY\" (\"USERNAME\", \"VIDEO_ID\", \"VIDEO_PLAY_LENGTH\") VALUES (?, ?, ?)";
        old.execSQL(insert, new Object[]{"13800000001", CODE, 120});
        old.execSQL(insert, new Object[]{"13800000002", CODE, 60});
        // Version 1 makes the app's open helper take its upgrade path when it next opens this
        // file. Closing first leaves the file free for the app to open.
        old.setVersion(1);
        old.close();

        // The app opens it through DaoManager and DbOpenHelper.
        VideoDaoUtils dao = new VideoDaoUtils(app);
        VideoEntity kept = dao.findVideoEntityByUsernameAndVideoId("13800000001", CODE);
        assertEquals(120, kept.getVideoPlayLength());
        // The column added by the upgrade reads 0 for the row that existed before it.
        assertEquals(0, kept.getVideoLength());

        // The upgraded table has the new column: storing again updates the user's row in place.
        dao.updateVideoEntityByUsernameAndVideoId("13800000001", CODE, 150, 420);
        SQLiteDatabase db = (SQLiteDatabase) DaoManager.getInstance().getDaoSession().getDatabase().getRawDatabase();
        assertEquals(2, db.getVersion());
        StringBuilder rows = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT USERNAME, VIDEO_PLAY_LENGTH, VIDEO_LENGTH FROM VIDEO_ENTITY ORDER BY _id", null)) {
            while (c.moveToNext()) rows.append(c.getString(0)).append(' ').append(c.getLong(1)).append(' ').append(c.getLong(2)).append(';');
        }
        // In _id order, the first user's row changed in place to 150 and 420. The second user's
        // row kept 60, with 0 in the new column. No third row was inserted.
        assertEquals("13800000001 150 420;13800000002 60 0;", rows.toString());
    }
}
