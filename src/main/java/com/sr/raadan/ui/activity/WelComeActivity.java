/*
 * Shows a splash screen, waits 2.5 seconds, then opens either the home screen or the login screen
 * and closes itself. initViews starts the entry animations, reads two stored flags once, and
 * schedules an RxJava timer whose callback runs navigateNext on the main thread. The flags are
 * read before the wait, so a change made during the delay is not seen.
 */
package com.sr.raadan.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding.SvgItemBinding;
import app.holder.BaseActivity;
import app.prefs2.Navigator;
import app.prefs2.PrefsUtils;

import com.sr.raadan.MyApplication;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.base.NormalViewModel;
import com.sr.raadan.ui.home.HomeActivity;
import com.sr.raadan.ui.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class WelComeActivity extends BaseActivity<NormalViewModel, SvgItemBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcom;
    }

    @Override
    protected void initViews() {
        Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.item_anim_buttom);
        Animation in = AnimationUtils.loadAnimation(this, R.anim.nav_default_pop_enter_anim);
        binding.titleText.startAnimation(slide_down);
        binding.image.startAnimation(in);
        binding.image.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.container.setBackground(getResources().getDrawable(R.drawable.splash_background));
        // Both flags have defaults: auto_open_app is true and isLoggedOut is TRUE when unset, so a
        // first launch ends on the login screen.
        boolean autoOpen = MyApplication.getDefaultPreferences()
                .getBoolean("auto_open_app", true);
        boolean isLoggedOut = PrefsUtils.get("isLoggedOut", Boolean.TRUE);
        // wait on the splash screen, then continue on the main thread
        Observable.timer(2500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(aLong -> {
                    navigateNext(autoOpen, isLoggedOut);

                });
    }

    @Override
    protected void initListeners() {
    }
    @Override
    public void onClick(View v) {

    }

    /**
     * Home is chosen only when auto-open is on and the user is not logged out. For example,
     * autoOpen true with isLoggedOut false gives HomeActivity, and any other pair gives
     * LoginActivity. finish() takes the splash off the back stack.
     */
    private void navigateNext(boolean autoOpen, boolean isLoggedOut) {
        Navigator.launchActivity(this, autoOpen && !isLoggedOut ?
                HomeActivity.class: LoginActivity.class);
        finish();
    }

}
