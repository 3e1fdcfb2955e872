/*
 * Holds drawable resource ids for button text colour and radio checked states.
 */
package app.resources;

public final class RadioButtonDrawables {
    public static final int button_text_color = 0x7f08006e;
    public static final int radio_checked = 0x7f0800f8;
    public static final int radio_unchecked = 0x7f0800f9;
}
