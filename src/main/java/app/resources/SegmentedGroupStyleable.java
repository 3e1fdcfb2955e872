/*
 * The SegmentedGroup array lists four attribute ids, and each index constant below picks one slot;
 * index 2, for example, is the corner radius attribute.
 */
package app.resources;

public final class SegmentedGroupStyleable {
    public static final int[] SegmentedGroup = { 0x7f040377, 0x7f040378, 0x7f040379, 0x7f04037a };


    public static final int SegmentedGroup_sc_border_width = 0;

    public static final int SegmentedGroup_sc_checked_text_color = 1;

    public static final int SegmentedGroup_sc_corner_radius = 2;

    public static final int SegmentedGroup_sc_tint_color = 3;
}
