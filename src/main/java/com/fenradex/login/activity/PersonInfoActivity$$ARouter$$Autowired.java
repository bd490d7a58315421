/*
 * Fills PersonInfoActivity's mainService field with the MainService implementation found through
 * ARouter. inject must run on the activity before onBackPressed uses that field to close the main
 * screen.
 */
package com.fenradex.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.inter.MainService;

public class PersonInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonInfoActivity substitute = (PersonInfoActivity)target;
    substitute.mainService = ARouter.getInstance().navigation(MainService.class);
  }
}
