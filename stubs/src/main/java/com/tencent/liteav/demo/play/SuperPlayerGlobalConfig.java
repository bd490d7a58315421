/*
 * Stand-in for the video player SDK's SuperPlayerGlobalConfig (com.tencent.liteav.demo.play), which no
 * registry here serves: the player settings shared by every player view.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    /**
     * Whether playing on in a floating window is offered; this stand-in has no floating window.
     */
    public boolean enableFloatWindow = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
