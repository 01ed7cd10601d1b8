/*
 * Holds distinct int request codes 0, 1 and 2 for picking an image, camera capture and driver
 * selection.
 */
package com.selleza.chezd.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 请求码
 */
public class RequestCode {

    public static final int PICK_IMAGE    = 0;
    public static final int CAPTURE_CAMERA = 1;
    public static final int SELECT_DRIVER  = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Checker{}
}
