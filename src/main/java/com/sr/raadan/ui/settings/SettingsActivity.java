/*
 * Settings screen. setupViews puts a SettingsFragment, which inflates root_preferences, into the
 * settings container and sets the toolbar title, and setupListeners uses the base class defaults.
 */
package com.sr.raadan.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import com.sr.raadan.alsofi.R;

import app.databinding.SettingsBinding;

import app.holder.BaseActivity;

public class SettingsActivity extends BaseActivity<SettingsViewModel, SettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.settings_activity;
    }

    @Override
    protected void setupViews() {
        // Using replace rather than add means a second setupViews call swaps in a fresh fragment
        // instead of stacking two.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();
        binding.toolbar.titleText.setText("الاعدادات");
    }

    @Override
    protected void setupListeners() {
        setupDefaultListeners();
    }

    @Override
    public void onClick(View view) {

    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }
}
