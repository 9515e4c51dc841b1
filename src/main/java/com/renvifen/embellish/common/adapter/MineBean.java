package com.renvifen.embellish.common.adapter;

/**
 * An icon-and-text item: a title, a drawable id and a line of content.
 */
public class MineBean {
    private final String title;
    private final int image;
    private final String content;

    public MineBean(String title, int image, String content) {
        this.title = title;
        this.image = image;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
