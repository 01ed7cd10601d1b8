/*
 * Opens the dialer prefilled with the number; it does not place the call itself.
 */
package com.selleza.chezd.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 系统功能工具
 */
public class SystemUtil {

    /**
     * 打开拨号界面
     * @param mobile 电话号码
     */
    public static void call(Context context, String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
