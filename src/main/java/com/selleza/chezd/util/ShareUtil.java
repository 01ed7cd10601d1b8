/*
 * Persists app state in one private SharedPreferences file: a first-time timestamp, a first-login
 * flag, and User, UserInfo and Identification objects stored as Gson JSON under fixed keys. Each
 * getter reads its key and falls back to a default when the key was never written: 0 for the time,
 * true for the flag, and null for the objects, since Gson returns null for null input. The scalar
 * setters write with commit, which is synchronous, while the object setters use apply, which
 * writes in the background.
 */
package com.selleza.chezd.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selleza.chezd.bean.Identification;
import com.selleza.chezd.bean.User;
import com.selleza.chezd.bean.UserInfo;
import com.selleza.chezd.global.App;

public class ShareUtil {
    /**
     * Every method reaches storage through getSharedPreferences, so all keys share this one file
     * name.
     */
    public static final String SHARE_NAME = "bobo";

    public static SharedPreferences getSharedPreferences() {
        return App.getInstance().getSharedPreferences(SHARE_NAME,
                Context.MODE_PRIVATE);
    }

    public static void setFristTime(long time) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Reads and writes depend on this exact key string, so renaming it would lose stored
        // values.
        editor.putLong("fristTime", time);
        editor.commit();
    }

    public static long getFristTime() {
        SharedPreferences pref = getSharedPreferences();
        return pref.getLong("fristTime", 0);
    }

    public static void setIsFristLogin(boolean isFrist) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean("isFirst", isFrist);
        editor.commit();
    }

    public static boolean isFristLogin() {
        SharedPreferences pref = getSharedPreferences();
        // The default of true means a fresh install, or one that never called setIsFristLogin,
        // reads as a first login.
        return pref.getBoolean("isFirst", true);
    }

    /**
     * 设置用户登录信息
     */
    public static void setUserCache(User data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        String key = "user";
        // The whole object is serialized each time; a later call replaces the previous JSON
        // instead of merging into it.
        editor.putString(key, new Gson().toJson(data));
        editor.apply();
    }

    /**
     * 获取用户登录信息
     */
    public static User getUserCache() {
        String key = "user";
        // A missing key yields null here, and fromJson then returns null rather than an empty
        // User.
        String value = getSharedPreferences().getString(key, null);
        return new Gson().fromJson(value, new TypeToken<User>() {
        }.getType());
    }

    /**
     * 设置用户信息
     */
    public static void setUserInfoCache(UserInfo data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        String key = "userInfo";
        editor.putString(key, new Gson().toJson(data));
        editor.apply();
    }

    /**
     * 获取用户信息
     */
    public static UserInfo getUserInfoCache() {
        String key = "userInfo";
        // Same shape as getUserCache: a null UserInfo comes back when nothing was cached under
        // "userInfo".
        String value = getSharedPreferences().getString(key, null);
        return new Gson().fromJson(value, new TypeToken<UserInfo>() {
        }.getType());
    }

    public static void setIdentificationCache(Identification data) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        String key = "identification";
        editor.putString(key, new Gson().toJson(data));
        editor.apply();
    }

    /**
     * 获取认证信息
     */
    public static Identification getIdentificationCache() {
        String key = "identification";
        // Returns null until setIdentificationCache has stored something.
        String value = getSharedPreferences().getString(key, null);
        return new Gson().fromJson(value, new TypeToken<Identification>() {
        }.getType());
    }
}
