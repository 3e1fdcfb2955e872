/*
 * Shows a two-tab pager for account transfer and its history. initView builds the tab titles,
 * hands them to AccountPagerAdapter with the support fragment manager, links the tab layout to the
 * pager and shows the first title in the toolbar.
 */
package com.sr.raadan.ui.account.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.account.AccountPagerAdapter;
import app.holder.BaseActivity;
import app.databinding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

import java.util.ArrayList;

public class MainTransferToAccount extends BaseActivity<AccountViewModel, TabPagerBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_transfer_to_account;
    }

    @Override
    protected void initView() {

        ArrayList<String> titles = new ArrayList<>();
        titles.add("تحويل لحساب");
        titles.add("السجل");
        pagerAdapter = new AccountPagerAdapter(this, getSupportFragmentManager(), titles);
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab selection and
        // swiping in sync.
        tabLayout.setupWithViewPager(viewPager);
        binding.toolbar.titleText.setText(titles.get(0));

    }

    @Override
    protected void initListeners() {
        initDefaultListeners();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Assigned in initView and kept as fields for the activity's lifetime.
     */
    AccountPagerAdapter pagerAdapter;
    ViewPager viewPager;
    TabLayout tabLayout;
}
