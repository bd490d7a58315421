/*
 * Fills LoginActivity's ARouter-autowired field. inject looks up services by interface through the
 * ARouter instance.
 */
package com.fenradex.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.inter.MainService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with a ClassCastException if inject receives anything other than a
    // LoginActivity.
    LoginActivity substitute = (LoginActivity)target;
    substitute.mainService = ARouter.getInstance().navigation(MainService.class);
  }
}
