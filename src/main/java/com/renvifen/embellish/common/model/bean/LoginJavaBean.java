/*
 * Holds the phone login reply: a status code and a user with an int id and appid.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * The phone login reply.
 */
public class LoginJavaBean {
    private int code;
    /**
     * Null until filled from outside, so check it before reading the ids.
     */
    private User user;

    public int getCode() {
        return code;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private int id;
        private int appid;

        public int getId() {
            return id;
        }

        public int getAppid() {
            return appid;
        }
    }
}
