/*
 * Holds two strings of QQ's user info, nickname and figureurl_2, readable only through getters.
 */
package com.renvifen.embellish.common.model.bean;

/**
 * QQ's user info.
 */
public class QQDataJavaBean {
    private String nickname;
    private String figureurl_2;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_2() {
        return figureurl_2;
    }
}
