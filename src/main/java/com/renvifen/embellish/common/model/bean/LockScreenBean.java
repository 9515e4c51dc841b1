/*
 * Holds a reply made of a status code and a list of lock screen style entries, each with three
 * strings: sptype, spimg and sptxt.
 */
package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * A page of lock screen styles.
 */
public class LockScreenBean {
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
        private String sptype;
        private String spimg;
        private String sptxt;

        public String getSptype() {
            return sptype;
        }

        public String getSpimg() {
            return spimg;
        }

        public String getSptxt() {
            return sptxt;
        }
    }
}
