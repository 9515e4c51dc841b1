/*
 * One page of sets, each pairing a card image and a head image with a name and a meno text. The
 * class only reads its fields, which keep their defaults until filled from outside.
 */
package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * A page of avatar-and-card sets.
 */
public class ImageTTBean {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String cardImg;
        private String headImg;
        private String name;
        private String meno;

        public String getCardImg() {
            return cardImg;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getMeno() {
            return meno;
        }
    }
}
