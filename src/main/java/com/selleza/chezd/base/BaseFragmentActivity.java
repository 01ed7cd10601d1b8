/*
 * Gives FragmentActivity subclasses the same setup as the plain activity base: layout from
 * @ActivityFragmentInject, ButterKnife bind, then initView, with bindings released in onDestroy.
 * It keeps no context, presenter or view callbacks.
 */
package com.selleza.chezd.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.selleza.chezd.annotation.ActivityFragmentInject;

import butterknife.ButterKnife;

/**
 * 带Fragment的Activity基类：按注解设置布局、绑定视图，再初始化界面
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
