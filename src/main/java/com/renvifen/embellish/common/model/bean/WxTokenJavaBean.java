/*
 * Holds the two strings of WeChat's token reply, access_token and openid, readable only through
 * getters.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * WeChat's access token reply.
 */
public class WxTokenJavaBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
