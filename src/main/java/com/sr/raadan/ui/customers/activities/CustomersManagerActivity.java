/*
 * Shows customer management as tabs over a view pager: initView builds the three titles and hands
 * them to the nested adapter, which takes its page count and labels from that list and builds a
 * new fragment per position; then the tab layout is tied to the pager.
 */
package com.sr.raadan.ui.customers.activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.customers.fragments.CustomerDevicesFragment;
import com.sr.raadan.ui.customers.fragments.CustomerListFragment;
import com.sr.raadan.ui.customers.fragments.CustomerSimpleTiesFragment;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;

import app.databinding.TabsBinding;
import app.holder.BaseActivity;

/**
 * Customer management (agents only, from the services grid): tabs for the customer list, the
 * customers' devices and deposits to customers' accounts.
 */
public class CustomersManagerActivity extends BaseActivity<CustomerManagerViewModel, TabsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customers_manager;
    }

    @Override
    protected void initView() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("العملاء");
        titles.add("الأجهزة");
        titles.add("الايداع");
        binding.viewPager.setAdapter(new CustomersPagerAdapter(getSupportFragmentManager(), titles));
        // Runs after setAdapter so the tab layout builds one tab per adapter page, labelled from
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.toolbar.titleText.setText("إدارة العملاء");
    }

    @Override
    protected void initListeners() {
        initDefaultListeners();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The three customer pages, in the order of the titles.
     */
    static class CustomersPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<String> titles;

        CustomersPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
            // Only the page on screen is resumed; the others are held at the started state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The list size sets the page count, so the titles and the switch in getItem must stay
            // in step.
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new CustomerListFragment();
                case 1:
                    return new CustomerDevicesFragment();
                // Position 2, and any position past it, gets the deposit page; a fourth title
                // without its own case would show that page again.
                default:
                    return new CustomerSimpleTiesFragment();
            }
        }
    }
}
