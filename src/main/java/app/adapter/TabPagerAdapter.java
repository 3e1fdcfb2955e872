package app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import billpayment.AmountPaymentFragment;

/**
 * Wholesale pages: one amount-payment page per title, for the service the title names and the
 * phone number given here. Every page is rebuilt when the titles change.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> titles;
    private final String phone;

    /**
     * The context argument is not kept.
     */
    public TabPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String phone) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.phone = phone;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new AmountPaymentFragment(titles.get(position), phone);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
