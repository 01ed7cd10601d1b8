/*
 * Base for support fragments whose layout is named by @ActivityFragmentInject: onCreateView
 * inflates it, binds ButterKnife to the new root, passes that root to initView and returns it.
 * Bindings are released in onDestroyView, while mPresenter, if set, gets onResume and onDestroy.
 * The view can therefore be rebuilt several times within one presenter's life.
 */
package com.selleza.chezd.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selleza.chezd.annotation.ActivityFragmentInject;

import butterknife.ButterKnife;

/**
 * Fragment基类：按注解加载布局、绑定视图，再初始化界面
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, BaseViewListener {

    /**
     * 上下文（所在的Activity）
     */
    protected Context mContext;

    /**
     * 界面的Presenter，设置后随界面恢复和销毁
     */
    protected BasePresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is set only here, so toast must not be used before the view is first created.
        mContext = getActivity();

        ActivityFragmentInject inject = getClass().getAnnotation(ActivityFragmentInject.class);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(inject.contentViewId(), container, false);
        ButterKnife.bind(this, view);

        initView(view);
        return view;
    }

    /**
     * 初始化界面
     * @param view 根视图
     */
    protected abstract void initView(View view);

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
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
        Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
    }
}
