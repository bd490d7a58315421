/*
 * Stand-in for the video player SDK's SuperPlayerView (com.tencent.liteav.demo.play), which no
 * registry here serves. It plays no media: it keeps a play position that runs with the clock while
 * "playing", is moved by seeks, and has its own pause/play and full-screen buttons that tell the
 * callback.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {

    /**
     * Play modes: in the layout, full screen, floating window.
     */
    private static final int MODE_WINDOW = 1;
    private static final int MODE_FULLSCREEN = 2;

    private OnSuperPlayerViewCallback callback;
    private TextView playButton;
    private TextView fullScreenButton;

    private boolean loaded;
    private boolean playing;
    private int playMode = MODE_WINDOW;
    /**
     * Position in ms at the last start, pause or seek, and the clock time of it.
     */
    private long basePosition;
    private long baseTime;
    /**
     * Length in seconds; no media here, so it stays unknown (0).
     */
    private long duration;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        LinearLayout controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        playButton = createButton(context, "播放");
        fullScreenButton = createButton(context, "全屏");
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        controls.addView(playButton);
        controls.addView(new View(context), weight);
        controls.addView(fullScreenButton);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loaded) {
                    return;
                }
                if (playing) {
                    pause();
                    if (callback != null) {
                        callback.pausePlay();
                    }
                } else {
                    resume();
                    if (callback != null) {
                        callback.resumePlay();
                    }
                }
            }
        });
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playMode == MODE_FULLSCREEN) {
                    playMode = MODE_WINDOW;
                    fullScreenButton.setText("全屏");
                    if (callback != null) {
                        callback.onStopFullScreenPlay();
                    }
                } else {
                    playMode = MODE_FULLSCREEN;
                    fullScreenButton.setText("退出全屏");
                    if (callback != null) {
                        callback.onStartFullScreenPlay();
                    }
                }
            }
        });
    }

    private static TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setTextColor(Color.WHITE);
        button.setText(text);
        return button;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts from 0 and calls onPlayBegin when the model names a file, else calls onPlayFail.
     */
    public void playWithModel(SuperPlayerModel model) {
        // This stub only checks that a file id is present and fetches or decodes nothing, so
        // onPlayBegin means just that the position clock has started; the SDK's player instead
        // plays the hosted video named by the model.
        if (model == null || model.videoId == null || TextUtils.isEmpty(model.videoId.fileId)) {
            loaded = false;
            pause();
            if (callback != null) {
                callback.onPlayFail();
            }
            return;
        }
        loaded = true;
        basePosition = 0;
        resume();
        if (callback != null) {
            callback.onPlayBegin();
        }
    }

    /**
     * Moves the position to the given second.
     */
    public void setPlayerSeekTo(long seconds) {
        basePosition = Math.max(0, seconds) * 1000;
        baseTime = SystemClock.uptimeMillis();
    }

    /**
     * The play position in seconds.
     */
    public long getmProgress() {
        return position() / 1000;
    }

    private long position() {
        return playing ? basePosition + SystemClock.uptimeMillis() - baseTime : basePosition;
    }

    /**
     * The length in seconds, 0 while unknown.
     */
    public long getmDuration() {
        // Always 0 in this stub, because no media is loaded; the SDK's player reports the length
        // of the loaded video.
        return duration;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void release() {
        pause();
    }

    public void resetPlayer() {
        pause();
        loaded = false;
        basePosition = 0;
        playMode = MODE_WINDOW;
        fullScreenButton.setText("全屏");
    }

    private void pause() {
        basePosition = position();
        playing = false;
        playButton.setText("播放");
    }

    private void resume() {
        baseTime = SystemClock.uptimeMillis();
        playing = true;
        playButton.setText("暂停");
    }

    public interface OnSuperPlayerViewCallback {

        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        /**
         * This stub never calls this callback, nor onClickSmallReturnBtn, onStartFloatWindowPlay
         * or onPlayEnd, because it has no floating window, no back button and no media end.
         */
        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlayBegin();

        void onPlayFail();

        void pausePlay();

        void onPlayEnd();

        void resumePlay();
    }
}
