package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

/**
 * 只有 status 和 message
 */
public class SubmitPersonInfoBean extends BaseBean {
}
