/*
 * View callbacks for showing and hiding progress and showing a message.
 */
package com.selleza.chezd.base;

public interface BaseViewListener {

    void showProgress();

    void hideProgress();

    void toast(String info);

}
