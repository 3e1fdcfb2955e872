/*
 * Holds colour resource ids for selected and unselected radio buttons.
 */
package app.resources;

public final class RadioButtonColors {
    public static final int radio_button_selected_color = 0x7f0600eb;
    public static final int radio_button_unselected_color = 0x7f0600ec;
}
