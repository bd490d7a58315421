/*
 * Stand-in for the video player SDK's SuperPlayerVideoId (com.tencent.liteav.demo.play), which no
 * registry here serves: the file id of a hosted video.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {

    public String fileId;
}
