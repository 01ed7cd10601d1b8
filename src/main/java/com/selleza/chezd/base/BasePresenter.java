/*
 * Presenter contract with lifecycle hooks for resume and destroy.
 */
package com.selleza.chezd.base;

public interface BasePresenter {

    void onResume();

    void onDestroy();
}
