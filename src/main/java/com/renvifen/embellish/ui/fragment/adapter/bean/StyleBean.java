package com.renvifen.embellish.ui.fragment.adapter.bean;

import java.util.List;

/**
 * One app icon style group: its name and the addresses of its icons.
 */
public class StyleBean {
    private String name;
    private List<String> imgList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
