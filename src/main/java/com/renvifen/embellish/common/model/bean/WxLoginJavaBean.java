/*
 * Holds the third-party login reply: a status code and a user carrying only an id, with no appid
 * as in LoginJavaBean.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * The third-party (WeChat or QQ) login reply.
 */
public class WxLoginJavaBean {
    private int code;
    private User user;

    public int getCode() {
        return code;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private int id;

        public int getId() {
            return id;
        }
    }
}
