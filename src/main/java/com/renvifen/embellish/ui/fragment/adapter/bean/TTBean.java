/*
 * Holds one avatar-and-card set as four plain strings with getters and setters. Nothing is checked
 * or defaulted, so each field stays null until its setter is called.
 */
package com.renvifen.embellish.ui.fragment.adapter.bean;

/**
 * An avatar-and-card set: the card background address, the avatar address, a nickname and a
 * signature.
 */
public class TTBean {
    private String cardImg;
    private String headImg;
    private String nickname;
    private String signature;

    public String getCardImg() {
        return cardImg;
    }

    /**
     * Stores the value exactly as given, null included, with no trimming or validation; the other
     * setters behave the same way.
     */
    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
