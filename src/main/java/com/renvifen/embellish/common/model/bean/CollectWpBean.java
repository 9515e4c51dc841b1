/*
 * A reply holding a code and a list of collected items, each with an id, an imgAddress and an
 * imgDowAddress. getDatas returns null while nothing has filled the list.
 */
package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * The user's collected avatars or wallpapers.
 */
public class CollectWpBean {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        private String imgAddress;
        private String imgDowAddress;

        public int getId() {
            return id;
        }

        public String getImgAddress() {
            return imgAddress;
        }

        public String getImgDowAddress() {
            return imgDowAddress;
        }
    }
}
