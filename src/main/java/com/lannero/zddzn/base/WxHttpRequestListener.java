/*
 * Fixes the body type to String, so NetUtil delivers the raw text unparsed.
 */
package com.lannero.zddzn.base;

import java.lang.reflect.Type;

/**
 * 微信接口回调, 返回原始字符串
 */
public abstract class WxHttpRequestListener extends SimpleHttpRequestListener<String> {

    @Override
    public Type getBodyType() {
        return String.class;
    }
}
