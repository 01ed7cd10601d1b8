/*
 * Only passes its callback to BaseModel and defines no requests of its own.
 */
package com.selleza.chezd.module.index.model;

import com.selleza.chezd.base.BaseModel;
import com.selleza.chezd.http.ReqCallback;

/**
 * 主模块Model
 */
public class MainModel extends BaseModel {

    public MainModel(ReqCallback callback) {
        super(callback);
    }

}
