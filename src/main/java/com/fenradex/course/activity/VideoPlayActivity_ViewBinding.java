/*
 * Binds VideoPlayActivity's view fields to views found by id under a root view, and sets them back
 * to null on unbind. The one-argument constructor uses the window's decor view as the root, so it
 * has to run after the content view is set. Every lookup is required: a missing id or a view of
 * the wrong type throws, naming the field. unbind works once, and a second call throws because
 * target is already null.
 */
package com.fenradex.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.course.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // The description string names the field, so a failed lookup reports which binding broke.
    target.superVodPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'superVodPlayerView'", SuperPlayerView.class);
    target.rl_top_view = Utils.findRequiredViewAsType(source, R.id.rl_top_view, "field 'rl_top_view'", RelativeLayout.class);
    target.rl_bottom_view = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'rl_bottom_view'", RelativeLayout.class);
    // Bound as a plain View, so no type check or cast is done for this field.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.iv_corver_image = Utils.findRequiredViewAsType(source, R.id.iv_corver_image, "field 'iv_corver_image'", ImageView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_belong_course = Utils.findRequiredViewAsType(source, R.id.tv_belong_course, "field 'tv_belong_course'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which makes any later unbind fail at the check above.
    this.target = null;

    // Dropping these references stops the activity's fields from keeping the bound views reachable
    // after unbinding.
    target.superVodPlayerView = null;
    target.rl_top_view = null;
    target.rl_bottom_view = null;
    target.view_top = null;
    target.iv_corver_image = null;
    target.tv_video_title = null;
    target.tv_belong_course = null;
    target.tv_score = null;
    target.ll_load_video = null;
  }
}
