package com.sr.raadan;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.sr.raadan.bean.User;
import com.sr.raadan.ui.login.LoginActivity;

import app.prefs2.PrefsUtils;

import di.AppComponent;
import di.DaggerAppComponent;

import modules.AppModule;

import locale.LocaleManager;

import androidx.multidex.MultiDex;

import java.lang.reflect.Field;

/**
 * Holds the single Application instance and the Dagger component in static fields so code without
 * a Context can reach them.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate. Until then getAppContext returns null and getDefaultPreferences has no
     * Context to read from.
     */
    private static MyApplication instance;
    private static AppComponent appComponent;

    public static AppComponent getAppComponent() { return appComponent; }

    public static Context getAppContext() {
        return instance;
    }

    public static SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    public static void reserved() {
    }

    /**
     * Replaces one of the static default typefaces (e.g. "SERIF") with a font loaded from assets.
     */
    public static void overrideTypeface(Context context, String typefaceField, String font) {
        try {
            final Typeface newTypeface = Typeface.createFromAsset(context.getAssets(), font);
            final Field staticField = Typeface.class.getDeclaredField(typefaceField);
            staticField.setAccessible(true);
            staticField.set(null, newTypeface);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing before onCreate has set instance. FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from a non-Activity context. The "unauthorized" extra makes the login
     * screen only close after signing in again, back on the screen the session ended on.
     */
    public static void redirectToLogin() {
        if (instance != null) {
            instance.startActivity(new Intent(instance, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("unauthorized", true));
        }
    }

    public static void saveUser(User user) {
        PrefsUtils.save("user", user);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so whatever it installs is in place before any startup step below.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleManager.getInstance().init(getApplicationContext());
        // Must come before the next line, because getDefaultPreferences reads instance.
        instance = this;
        String font = getDefaultPreferences().getString("font_list", "CoconNextArabicLight.otf");
        // With the default font name, the asset path is "fonts/CoconNextArabicLight.otf". Only
        // SERIF is replaced.
        overrideTypeface(getApplicationContext(), "SERIF", "fonts/" + font);
        appComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .build();
    }
}
