/*
 * Copies the "tcId" and "img" string extras of a VideoPlayActivity's launching intent into its
 * fields of the same names when ARouter injects the activity.
 */
package com.fenradex.course.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    // A missing extra leaves the field null, and the activity's ""+tcId then turns it into the
    // text "null".
    substitute.tcId = substitute.getIntent().getStringExtra("tcId");
    substitute.img = substitute.getIntent().getStringExtra("img");
  }
}
