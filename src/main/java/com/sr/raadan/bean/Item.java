package com.sr.raadan.bean;

/**
 * A menu entry; its name is the SimpleItems title.
 */
public class Item extends SimpleItems {

    public Item(String name, int image) {
        super(name, image);
    }

    public String getName() {
        return getTitle();
    }
}
