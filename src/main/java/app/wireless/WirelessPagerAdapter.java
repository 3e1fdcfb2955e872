/*
 * Supplies the tab pages for a single wireless network: a category page first, then class-list
 * pages. Every page gets the same network id given at construction. Page count and tab labels come
 * from the titles list.
 */
package app.wireless;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.prefs2.AppConstants;
import app.network.card.ClassListFragment;
import app.network.card.WirelessCategoryFragment;

import java.util.ArrayList;

public class WirelessPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    /**
     * Handed unchanged to each page fragment this adapter creates, so all pages show the same
     * network.
     */
    private String wirelessId;

    public WirelessPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String wirelessId) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.wirelessId = wirelessId;
    }

    @Override
    public int getCount() {
        Log.d(AppConstants.TAG, "getCount: " + titles.size());
        // The size of the titles list alone decides how many pages are created.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.d(AppConstants.TAG, "getPageTitle: " + titles.get(position));
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 builds the category page; any other position, such as 1 or 2, builds a
        // ClassListFragment for the same id.
        switch (position) {
            case 0:
                return new WirelessCategoryFragment(wirelessId);
            default:
                return new ClassListFragment(wirelessId);
        }
    }


}
