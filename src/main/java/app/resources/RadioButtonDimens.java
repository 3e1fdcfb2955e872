/*
 * Holds dimension resource ids for radio button corner radius and stroke border.
 */
package app.resources;

public final class RadioButtonDimens {
    public static final int radio_button_conner_radius = 0x7f0701af;
    public static final int radio_button_stroke_border = 0x7f0701b0;
}
