/*
 * Holds the two server base addresses, DEFAULT for API calls and UPLOAD for file uploads; only
 * UPLOAD ends with a slash.
 */
package com.selleza.chezd.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 域名定义
 */
public class Domains {

    public static final String DEFAULT  = "http://api.example:8088";               // 接口默认地址
    public static final String UPLOAD   = "http://uploads.example/";      // 文件上传服务器地址

    @Retention(RetentionPolicy.SOURCE)
    public @interface Checker{}
}
