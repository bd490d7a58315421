package com.fenradex.common_library.greenDao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 视频播放进度：每个用户每个视频一条记录
 */
@Entity
public class VideoEntity {

    @Id(autoincrement = true)
    private Long id;
    private String username;//用户名
    private String videoId;//视频id
    private long videoPlayLength;//已播放时长
    private long videoLength;//视频总时长

    @Generated(hash = 1425513006)
    public VideoEntity(Long id, String username, String videoId, long videoPlayLength,
            long videoLength) {
        this.id = id;
        this.username = username;
        this.videoId = videoId;
        this.videoPlayLength = videoPlayLength;
        this.videoLength = videoLength;
    }

    @Generated(hash = 1984411570)
    public VideoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getVideoPlayLength() {
        return this.videoPlayLength;
    }

    public void setVideoPlayLength(long videoPlayLength) {
        this.videoPlayLength = videoPlayLength;
    }

    public long getVideoLength() {
        return this.videoLength;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    @Override
    public String toString() {
        return "VideoEntity{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoPlayLength=" + videoPlayLength +
                ", videoLength=" + videoLength +
                '}';
    }
}
