package com.renvifen.embellish.common.model.bean;

/**
 * The web pay reply: data is the pay page address.
 */
public class H5PayJavaBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
