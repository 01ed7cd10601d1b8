/*
 * Response envelope with status, message and typed content; only status 1 counts as success.
 */
package com.selleza.chezd.bean;

public class Result<T> {

    public int status;
    public String message;
    public T content;

    public boolean isSuccess() {
        return status == 1;
    }
}
