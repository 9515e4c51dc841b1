/*
 * One page of image items: the reply code plus a list whose entries carry an id, two image
 * addresses (imgAddress and imgDowAddress) and a type name. The fields are only read here, never
 * set.
 */
package com.renvifen.embellish.common.model.bean;

import java.util.List;

/**
 * A page of avatars or wallpapers.
 */
public class HeadBean {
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
        private String typeName;

        public int getId() {
            return id;
        }

        public String getImgAddress() {
            return imgAddress;
        }

        public String getImgDowAddress() {
            return imgDowAddress;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
