package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * A page of app icon groups: each inner list is one style.
 */
public class AppLogoBean {
    private int code;
    private List<List<DatasBean>> datas;

    public int getCode() {
        return code;
    }

    public List<List<DatasBean>> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String imgAddress;
        private String typeName;

        public String getImgAddress() {
            return imgAddress;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
