/*
 * Supplies three kinds of wireless pages in order: the user's networks, all networks, and adding a
 * network. The page count and labels follow the titles list.
 */
package app.wireless;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.network.card.AddNetworkFragment;
import app.network.card.MyWirelessFragment;
import app.network.card.WirelessNetworkFragment;

import java.util.ArrayList;

public class WirelessStatsPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;

    public WirelessStatsPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // If titles has more than three entries, the extra pages fall to the default branch below.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyWirelessFragment();
            case 1:
                return new WirelessNetworkFragment();
            // default shares the body of case 2, so any position other than 0 or 1 gets an
            // AddNetworkFragment.
            default:
            case 2:
                return new AddNetworkFragment();

        }
    }


}
