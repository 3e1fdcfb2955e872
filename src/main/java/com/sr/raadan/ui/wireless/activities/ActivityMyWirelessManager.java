/*
 * Shows a two-tab pager for managing one wireless network. The network id comes in as the Long
 * extra "Id", is turned into a decimal string and given to WirelessPagerAdapter along with the tab
 * titles. The options menu adds a search view wired to the activity's searchable configuration.
 */
package com.sr.raadan.ui.wireless.activities;

import android.app.SearchManager;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.SearchView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import app.databinding.TabPagerLayoutBinding;

import app.holder.BaseActivity;

import app.wireless.WirelessPagerAdapter;

import java.util.ArrayList;

public class ActivityMyWirelessManager extends BaseActivity<CustomerManagerViewModel, TabPagerLayoutBinding> {

    TabLayout tabLayout;
    ViewPager viewPager;
    WirelessPagerAdapter pagerAdapter;


    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wireless_manager;
    }

    @Override
    protected void initViews() {
        // Bundle.getLong yields 0 when the key is absent; an id of 42 reaches the adapter as "42".
        Long id = getIntent().getExtras().getLong("Id");
        ArrayList<String> titles = new ArrayList<>();
        titles.add("الفئات");
        titles.add("الكروت");
        pagerAdapter = new WirelessPagerAdapter(this, getSupportFragmentManager(), titles,id + "");
        this.viewPager = this.binding.viewPager;
        this.tabLayout = this.binding.tabLayout;
        // The adapter is set before setupWithViewPager so the TabLayout can build its tabs from
        // the adapter's pages.
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.binding.toolbar.titleText.setText("إدارة الشبكة");
    }

    @Override
    protected void initData() {
        initCommon();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);//This is android’s SearchManager system service.
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchQuery) {
                // hides the keyboard once a search is submitted
                searchView.clearFocus();
                // False lets the SearchView run its default submit action after the focus is
                // cleared.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchQuery) {

                // False leaves the default suggestion handling to the SearchView; text changes are
                // not filtered here.
                return false;
            }

        });
        // True makes the inflated menu visible.
        return true;
    }
}
