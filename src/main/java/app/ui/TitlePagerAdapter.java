/*
 * Supplies a view pager with one page per title, choosing each page's fragment by its title text.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.prefs2.AppConstants;
import app.sim.HistoryFragment;
import app.sim.SimLostFragment;
import app.sim.SimRequestFragment;

import java.util.ArrayList;

public class TitlePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> titles;

    public TitlePagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles) {
        // With this behaviour only the fragment currently on screen reaches the resumed state; the
        // others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.titles = titles;
    }

    @Override
    public int getCount() {
        Log.d(AppConstants.TAG, "getCount: " + titles.size());
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.d(AppConstants.TAG, "getPageTitle: " + titles.get(position));
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // A string switch compares with equals, so a title must match one of the three literals
        // exactly. Any other title makes getItem return null.
        switch (titles.get(position)) {
            case "بدل فاقد":
                return new SimLostFragment();

            case "سجل الطلبات":
                return new HistoryFragment();

            case "رقم جديد":
                return new SimRequestFragment();
        }

        return null;
    }
}
