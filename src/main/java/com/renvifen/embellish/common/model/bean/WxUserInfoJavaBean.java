/*
 * Holds three strings of WeChat's user info: openid, nickname and headimgurl. Unset fields read as
 * null.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * WeChat's user info.
 */
public class WxUserInfoJavaBean {
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
