/*
 * Holds named int constants and nothing else; nothing here computes or checks them.
 */
package app.res;

/**
 * Each field is a static final int with a literal initializer, so it is a compile-time constant
 * copied into the classes that use it. Changing a value here reaches those classes only when they
 * are recompiled.
 */
public final class NotificationIds {

    public static final int abc_vector_test = 2131230804;

    public static final int notification_action_background = 2131230955;

    public static final int notification_bg = 2131230956;

    public static final int notification_bg_low = 2131230957;

    public static final int notification_bg_low_normal = 2131230958;

    public static final int notification_bg_low_pressed = 2131230959;

    public static final int notification_bg_normal = 2131230960;

    public static final int notification_bg_normal_pressed = 2131230961;

    public static final int notification_icon_background = 2131230962;

    public static final int notification_template_icon_bg = 2131230963;

    public static final int notification_template_icon_low_bg = 2131230964;

    public static final int notification_tile_bg = 2131230965;

    public static final int notify_panel_notification_icon_bg = 2131230966;

}
