/*
 * SIM services screen with three tabs: new number, lost-SIM replacement and request history.
 * TitlePagerAdapter is built from the same title list. setupViews sets the toolbar and its title,
 * fills the tabs, and binds the tab layout to the pager.
 */
package com.sr.raadan.ui.sim.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.databinding.TabsBinding;

import app.holder.BaseActivity;

import app.ui.TitlePagerAdapter;

import java.util.ArrayList;

public class SIMActivity extends BaseActivity<BillViewModel, TabsBinding> {

    /**
     * The toolbar's title view, set in setupViews.
     */
    public TextView titleView;
    ArrayList<String> tabTitles;
    TabLayout tabLayout;
    ViewPager viewPager;
    TitlePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sim;
    }

    @Override
    protected void setupViews() {
        titleView = binding.toolbar.titleText;
        setSupportActionBar(binding.toolbar.toolbar);
        titleView.setText("خدمات الشرائح");
        tabTitles = new ArrayList<>();
        tabTitles.clear();

        tabTitles.add("رقم جديد");
        tabTitles.add("بدل فاقد");
        tabTitles.add("سجل الطلبات");


        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        // Tabs are added in the order of tabTitles, the same list the pager adapter receives.
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        pagerAdapter = new TitlePagerAdapter(this, getSupportFragmentManager(), tabTitles);
        // setupWithViewPager runs before setAdapter, and TabLayout still picks up the adapter set
        // afterwards because it listens for adapter changes on the pager.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void setupListeners() {
        setupDefaultListeners();
    }

    @Override
    public void onClick(View view) {

    }
}
