package com.fenradex.common_library.base;

/**
 * MVP 中 View 层的标记接口，各 Contract.View 继承它
 */
public interface BaseMVPView {
}
