package com.renvifen.embellish.ui.adapter.bean;

/**
 * A background choice: a select flag (1 chosen, 0 not) and an image value, which is a drawable id
 * or a colour, depending on the list that holds it.
 */
public class BGBean {
    private int select;
    private final int image;

    public BGBean(int select, int image) {
        this.select = select;
        this.image = image;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getImage() {
        return image;
    }
}
