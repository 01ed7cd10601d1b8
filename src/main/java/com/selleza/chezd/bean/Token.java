/*
 * Holder for a single token string.
 */
package com.selleza.chezd.bean;

public class Token {

    public String token;
}
