/*
 * Reads the app's display label and version name from the package manager through the App
 * singleton.
 */
package com.selleza.chezd.util;

import android.content.pm.PackageManager;

import com.selleza.chezd.global.App;

/**
 * 应用信息工具
 */
public class AppUtil {

    /**
     * 应用名称
     */
    public static String getAppName() {
        App app = App.getInstance();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    /**
     * 应用版本名
     */
    public static String getAppVersion() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception for a missing package becomes an empty version name instead of
            // being thrown.
            return "";
        }
    }
}
