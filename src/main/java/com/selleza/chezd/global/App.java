/*
 * Application entry point that stores itself for getInstance, sets up Fresco with native code
 * disabled, then calls UserCenter.initUser.
 */
package com.selleza.chezd.global;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * 应用入口：初始化图片加载并恢复缓存的登录
 */
public class App extends Application {

    private static App mInstance;

    public static App getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached from the steps below can already use getInstance.
        mInstance = this;

        // 图片管道不使用本地代码
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .experiment().setNativeCodeDisabled(true).build());

        UserCenter.getInstance().initUser();
    }
}
