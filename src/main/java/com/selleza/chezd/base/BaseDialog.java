/*
 * Base for dialogs built with a theme; unlike the activity and fragment bases it calls nothing
 * itself, so a subclass must call initView once its data is ready. mPresenter is held but gets no
 * lifecycle calls here.
 */
package com.selleza.chezd.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * 对话框基类；子类在数据就绪后自行调用initView
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener, BaseViewListener {

    /**
     * 对话框的Presenter
     */
    protected BasePresenter mPresenter;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 初始化界面
     */
    protected abstract void initView();

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void toast(String info) {
        Toast.makeText(getContext(), info, Toast.LENGTH_SHORT).show();
    }
}
