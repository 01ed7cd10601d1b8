/*
 * Stand-in for the AMap search SDK (AMap's POI search server), not the SDK itself and not part of
 * the app: only the members the app calls.
 */
package com.amap.api.services.core;

/**
 * 搜索服务的异常，带错误描述
 */
public class AMapException extends Exception {
    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
