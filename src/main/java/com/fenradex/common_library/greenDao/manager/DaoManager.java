/*
 * Keeps one process-wide greenDAO session for the database file video.db. getInstance creates the
 * single manager with double-checked locking on the volatile field. init stores the application
 * context, and getDaoSession opens the database through DbOpenHelper on first use and caches the
 * master and session. Both methods are synchronized, so each context opens the database at most
 * once.
 */
package com.fenradex.common_library.greenDao.manager;

import android.content.Context;

import com.fenradex.common_library.greenDao.DaoMaster;
import com.fenradex.common_library.greenDao.DaoSession;
import com.fenradex.common_library.greenDao.helper.DbOpenHelper;

/**
 * 数据库管理：单例，第一次取session时通过DbOpenHelper打开数据库
 */
public class DaoManager {

    private static final String DB_NAME = "video.db";

    private static volatile DaoManager manager;

    private Context context;
    private DbOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    /**
     * 保存Application的context；同一个Application多次调用不会重新打开数据库
     */
    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        // A different application context closes the open connection and clears the cached
        // session, so the next getDaoSession reopens the database with the new context.
        if (this.context != appContext) {
            closeConnection();
            this.context = appContext;
        }
    }

    /**
     * 第一次调用时打开数据库，创建DaoMaster和DaoSession
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            helper = new DbOpenHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    private void closeConnection() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        daoMaster = null;
        daoSession = null;
    }
}
