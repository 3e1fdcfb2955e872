package com.sr.raadan.bean;

/**
 * The header row of a group of offers.
 */
public class SectionItem extends ListItem {

    private String section;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public int getType() {
        return TYPE_SECTION;
    }
}
