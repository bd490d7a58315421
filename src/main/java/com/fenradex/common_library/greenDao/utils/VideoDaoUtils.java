/*
 * Stores per-user video playback progress through the greenDAO session held by the DaoManager
 * singleton. Each record pairs a username and a video id with a played length and a total length.
 * The constructor initialises the shared manager with a context, and every method afterwards
 * reaches the session through it. Lookups match on both username and video id. The upsert method
 * reuses the single-record insert and update helpers. The batch insert, update and delete-all
 * helpers catch exceptions and return false instead of throwing.
 */
package com.fenradex.common_library.greenDao.utils;

import android.content.Context;
import android.util.Log;

import com.fenradex.common_library.greenDao.VideoEntityDao;
import com.fenradex.common_library.greenDao.entity.VideoEntity;
import com.fenradex.common_library.greenDao.manager.DaoManager;

import java.util.List;

public class VideoDaoUtils {

    private String TAG = VideoDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public VideoDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        // The manager is initialised here, before any method below calls getDaoSession.
        mManager.init(context);
    }

    /**
     * 插入一条记录
     */
    public boolean insertVideoEntity(VideoEntity videoEntity) {
        // insert returns the new row id, and -1 is read as failure. An exception thrown by insert
        // is not caught here and reaches the caller.
        boolean flag = mManager.getDaoSession().getVideoEntityDao().insert(videoEntity) == -1 ? false : true;
        Log.i(TAG, "insert VideoEntity :" + flag + "-->" + videoEntity.toString());
        return flag;
    }


    /**
     * 批量插入M条记录，表内有N条记录，如果 M 和 N 有部分重合，则重合部分会被替换
     */
    public boolean insertMultVideoEntity(final List<VideoEntity> videoEntityList) {
        boolean flag = false;
        try {
            // runInTx runs the whole loop in one transaction. An exception from any element rolls
            // back the entire batch and leaves flag false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (VideoEntity videoEntity : videoEntityList) {
                        // insertOrReplace overwrites a row whose key already exists, so duplicates
                        // in the list or in the table end up as the last version written.
                        mManager.getDaoSession().insertOrReplace(videoEntity);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 修改一条数据
     */
    public boolean updateVideoEntity(VideoEntity videoEntity) {
        boolean flag = false;
        try {
            // update writes the entity by its key. A failure is only printed and reported as
            // false.
            mManager.getDaoSession().update(videoEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 根据用户名和视频id查询某条数据
     */
    public VideoEntity findVideoEntityByUsernameAndVideoId(String username, String videoId) {
        VideoEntity videoEntity = null;
        // Both conditions must match. When several rows share the pair, only the first row
        // returned is used, and no match yields null.
        List<VideoEntity> list = mManager.getDaoSession().queryBuilder(VideoEntity.class).where(VideoEntityDao.Properties.Username.eq(username), VideoEntityDao.Properties.VideoId.eq(videoId)).list();
        if(list != null && list.size() > 0) {
            videoEntity = list.get(0);
        }
        return videoEntity;
    }


    /**
     * 根据用户名和视频id更新某一条记录，查询不到时插入新记录
     */
    public void updateVideoEntityByUsernameAndVideoId(String username, String videoId, long videoPlayLength, long videoLength) {
        List<VideoEntity> list = mManager.getDaoSession().queryBuilder(VideoEntity.class).where(VideoEntityDao.Properties.Username.eq(username), VideoEntityDao.Properties.VideoId.eq(videoId)).list();
        // A match keeps its username and video id and has only its two lengths overwritten before
        // being written back. For example, calling with 30 and 120 on an existing row stores
        // played 30, total 120.
        if (list != null && list.size() > 0) {
            list.get(0).setVideoPlayLength(videoPlayLength);
            list.get(0).setVideoLength(videoLength);
            updateVideoEntity(list.get(0));
        }else {
            //查询不到数据时插入新数据
            VideoEntity videoEntity = new VideoEntity();
            videoEntity.setUsername(username);
            videoEntity.setVideoId(videoId);
            videoEntity.setVideoPlayLength(videoPlayLength);
            videoEntity.setVideoLength(videoLength);
            insertVideoEntity(videoEntity);
        }
    }


    /**
     * 删除表内所有数据
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            // Clears every VideoEntity row in one call. A thrown exception leaves flag false.
            mManager.getDaoSession().deleteAll(VideoEntity.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
