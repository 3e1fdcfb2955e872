package com.sr.raadan.bean;

/**
 * A row of a grouped offers list: a section header or an offer.
 */
public abstract class ListItem {

    public static final int TYPE_SECTION = 0;
    public static final int TYPE_GENERAL = 1;

    public abstract int getType();
}
