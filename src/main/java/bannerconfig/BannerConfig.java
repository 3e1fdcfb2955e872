package bannerconfig;

/**
 * Settings passed to the login screen's banner.
 */
public class BannerConfig {

    /**
     * The gap between two banner pages, in pixels.
     */
    public static class Margin {
        public final int px;

        public Margin(int px) {
            this.px = px;
        }
    }
}
