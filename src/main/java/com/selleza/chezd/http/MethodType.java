/*
 * Numbers the HTTP request methods GET, POST and PUT as distinct int codes 0, 1 and 2.
 */
package com.selleza.chezd.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 请求类型
 */
public class MethodType {

    public static final int GET  = 0;
    public static final int POST = 1;
    public static final int PUT  = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Checker{}
}
