/*
 * Marks an object that exposes its CookieStore through one getter.
 */
package com.selleza.chezd.http.cookie.store;

/**
 * ================================================
 * 获取 {@link CookieStore} 接口
 * ================================================
 */
public interface HasCookieStore {

    CookieStore getCookieStore();
}
