package com.fenradex.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills isFromHome from the launching intent's boolean extra. An absent extra keeps the field's
 * own value (false).
 */
public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.isFromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.isFromHome);
  }
}
