/*
 * Supplies the pages of a tabbed account screen: a transfer page first, then account-list pages.
 * The number of pages and their tab labels both come from the titles list passed in. Page
 * fragments are built on demand by position.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import account.ui.AccountListFragment;
import account.ui.TransferToAccountFragment;

import app.prefs2.AppConstants;

import java.util.ArrayList;

public class AccountPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;

    public AccountPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles) {
        // With this behaviour only the page on screen reaches the resumed state; pages beside it
        // stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        Log.d(AppConstants.TAG, "getCount: " + titles.size());
        // The titles list alone sets the page count, so adding a title adds a page.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.d(AppConstants.TAG, "getPageTitle: " + titles.get(position));
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the transfer page; every other position, including the explicit case 1,
        // gets a new AccountListFragment. With three titles, pages 1 and 2 would both be account
        // lists.
        switch (position) {
            case 0:
                return new TransferToAccountFragment();
            case 1:
                return new AccountListFragment();
            default:
                return new AccountListFragment();
        }
    }


}
