/*
 * Null-or-empty string check; PhotoUtil uses it on cursor paths.
 */
package com.selleza.chezd.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 是否为空（null或长度为0）
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
