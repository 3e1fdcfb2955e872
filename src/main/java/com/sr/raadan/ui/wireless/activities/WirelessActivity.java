/*
 * Hosts three wireless-network tabs in a ViewPager under a toolbar installed as the action bar;
 * the tab titles are built in code and handed, in order, to WirelessStatsPagerAdapter.
 */
package com.sr.raadan.ui.wireless.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.databinding.TabsBinding;

import app.holder.BaseActivity;

import app.wireless.WirelessStatsPagerAdapter;

import java.util.ArrayList;

public class WirelessActivity extends BaseActivity<BillViewModel,TabsBinding> {

    /**
     * The toolbar's title view, set in initViews.
     */
    public TextView toolbarTitle;

    TabLayout tabLayout;
    ViewPager viewPager;
    WirelessStatsPagerAdapter pagerAdapter;

    /**
     * Rebuilt on each initViews call; its order fixes the order of the tab titles.
     */
    ArrayList<String> tabTitles;

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sim;
    }

    @Override
    protected void initViews() {
        toolbarTitle = binding.toolbar.titleText;
        // Installing the toolbar as the support action bar lets the activity place its options
        // menu there.
        setSupportActionBar(binding.toolbar.toolbar);
        toolbarTitle.setText("شبكات الأنترنت");

        tabTitles = new ArrayList<>();
        tabTitles.clear();
        tabTitles.add("شراء كرت");
        tabTitles.add("شبكتي");
        tabTitles.add("إضافة شبكة");

        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        for (int i=0; i < tabTitles.size();i++){
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }

        pagerAdapter = new WirelessStatsPagerAdapter(this, getSupportFragmentManager(), tabTitles);


        // Linking happens before the adapter exists; TabLayout picks the adapter up when
        // setAdapter runs next and rebuilds its tabs from it.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initData() {
        initCommon();
    }
}
