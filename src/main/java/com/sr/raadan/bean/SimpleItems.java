package com.sr.raadan.bean;

/**
 * A grid or list entry: a label and a drawable resource id.
 */
public class SimpleItems {

    private final String title;
    private final int image;

    public SimpleItems(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
