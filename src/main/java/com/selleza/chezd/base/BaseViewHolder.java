/*
 * Base holder that binds the subclass's ButterKnife fields to the given view.
 */
package com.selleza.chezd.base;

import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder {
    protected BaseViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
