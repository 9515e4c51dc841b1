/*
 * Holds a page of overlay wallpaper videos: a status code and entries, each with an int id and the
 * strings bzimg and bzmp4.
 */
package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * A page of overlay wallpaper videos.
 */
public class VideoPaperBean {
    private int code;
    /**
     * Stays null until filled from outside; nothing here creates an empty list.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        private String bzimg;
        private String bzmp4;

        public int getId() {
            return id;
        }

        public String getBzimg() {
            return bzimg;
        }

        public String getBzmp4() {
            return bzmp4;
        }
    }
}
