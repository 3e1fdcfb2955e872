package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app in Arabic (right to left) whatever the device language.
 */
public final class LocaleManager {

    private static final LocaleManager instance = new LocaleManager();
    private final Locale locale = new Locale("ar");

    public static LocaleManager getInstance() {
        return instance;
    }

    /**
     * Applies the app's locale to the context's resources. Locale.getDefault() is left alone, so
     * number and date formatting keep the device's defaults.
     */
    public void init(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
