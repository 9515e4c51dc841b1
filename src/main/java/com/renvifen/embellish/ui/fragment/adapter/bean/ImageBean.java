package com.renvifen.embellish.ui.fragment.adapter.bean;

/**
 * One picture in a list: its server id, the address shown in the list, a second address (the
 * full-size download, a video file or, for lock styles, the style type) and a category text.
 * isHead tells an avatar from a wallpaper.
 */
public class ImageBean {
    private int id;
    private String imgPath;
    private String imgDownloadPath;
    private String typeName;
    private boolean head;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgDownloadPath() {
        return imgDownloadPath;
    }

    public void setImgDownloadPath(String imgDownloadPath) {
        this.imgDownloadPath = imgDownloadPath;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }
}
