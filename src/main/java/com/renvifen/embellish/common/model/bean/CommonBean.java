package com.renvifen.embellish.common.model.bean;

/**
 * A plain reply: its code and result.
 */
public class CommonBean {
    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
