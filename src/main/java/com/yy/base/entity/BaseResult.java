/*
 * Envelope that Gson fills from every API reply. A code equal to SUCCESS marks success; otherwise
 * msg gives the reason.
 */
package com.yy.base.entity;

/**
 * The server's answer; result holds the payload as JSON text.
 */
public class BaseResult {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
