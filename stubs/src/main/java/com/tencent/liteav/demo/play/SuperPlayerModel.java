/*
 * Stand-in for the video player SDK's SuperPlayerModel (com.tencent.liteav.demo.play), which no
 * registry here serves: what to play, an app id and a video id.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {

    public int appId;
    public SuperPlayerVideoId videoId;
}
