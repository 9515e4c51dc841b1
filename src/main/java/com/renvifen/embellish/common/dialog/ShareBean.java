/*
 * Immutable pair of a drawable id and a label, which ShareAdapter shows as one row's icon and
 * text.
 */
package com.renvifen.embellish.common.dialog;

/**
 * A share target: its icon and name.
 */
public class ShareBean {
    private final int image;
    private final String name;

    public ShareBean(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
