/*
 * Read-only holder of the reply's int code and its templateParam text.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * The SMS code reply.
 */
public class GetCodeJavaBean {
    private int code;
    private String templateParam;

    public int getCode() {
        return code;
    }

    public String getTemplateParam() {
        return templateParam;
    }
}
