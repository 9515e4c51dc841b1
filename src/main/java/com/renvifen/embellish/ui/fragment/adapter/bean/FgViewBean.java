package com.renvifen.embellish.ui.fragment.adapter.bean;

/**
 * A list row: an image resource id, a title and a line of description.
 */
public class FgViewBean {
    private final int image;
    private final String title;
    private final String content;

    public FgViewBean(int image, String title, String content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
