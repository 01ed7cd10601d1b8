/*
 * Hides the soft keyboard of the window that holds a given view, using that view's window token.
 */
package com.selleza.chezd.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法工具
 */
public class InputUtil {

    /**
     * 隐藏软键盘
     * @param view 当前窗口中的任一视图
     */
    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing service or a null view turns the call into a no-op.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
