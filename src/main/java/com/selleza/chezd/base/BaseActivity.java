/*
 * Base for activities whose layout is named by @ActivityFragmentInject on the subclass: onCreate
 * sets that layout, binds ButterKnife fields, then calls initView, so bound fields are ready when
 * initView runs. A subclass may set mPresenter, which then gets onResume and onDestroy from this
 * activity. toast shows a short Toast, while the click and progress hooks do nothing until
 * overridden.
 */
package com.selleza.chezd.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selleza.chezd.annotation.ActivityFragmentInject;

import butterknife.ButterKnife;

/**
 * Activity基类：按注解设置布局、绑定视图，再初始化界面
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener, BaseViewListener {

    /**
     * 上下文（即当前Activity）
     */
    protected Context mContext;

    /**
     * 界面的Presenter，设置后随界面恢复和销毁
     */
    protected BasePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // getClass() is the concrete subclass, so the annotation must sit on it; without one this
        // is null and the next line throws.
        ActivityFragmentInject inject = getClass().getAnnotation(ActivityFragmentInject.class);
        setContentView(inject.contentViewId());
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化界面
     */
    protected abstract void initView();

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ButterKnife.unbind(this);
    }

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
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }
}
