package com.renvifen.embellish.common.model.bean;

/**
 * The version check: code "2" means a newer version waits at address.
 */
public class CheckVersionJavaBean {
    private String code;
    private String address;
    private String editionContent;

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getEditionContent() {
        return editionContent;
    }
}
