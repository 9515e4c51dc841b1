package com.renvifen.embellish.ui.fragment.adapter.bean;

/**
 * A tile: an icon resource id and its caption.
 */
public class FgMoreBean {
    private final int image;
    private final String content;

    public FgMoreBean(int image, String content) {
        this.image = image;
        this.content = content;
    }

    public int getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
