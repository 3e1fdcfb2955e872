package pager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.bill.fragments.OffersFragment;
import app.bill.fragments2.BillTopUpFragment;
import app.bill.fragments2.YmOffersFragment;
import app.bill.ui.BillOffersFragment;
import billpayment.AdslAmountPaymentFragment;
import billpayment.AdslTopUpFragment;
import billpayment.AmountPaymentFragment;
import billpayment.FixedPhonePaymentFragment;

/**
 * The bill screen's tabs. Pages are chosen by title text and built for the current subscriber
 * number; refresh rebuilds every page, so a new number or a new title list takes effect at once.
 */
public class BillPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> titles;
    private String subscriberNumber;

    /**
     * The context argument is not kept. The titles list is read on every call, so the caller may
     * refill it and then call refresh.
     */
    public BillPagerAdapter(Context context, FragmentManager fm, ArrayList<String> titles, String subscriberNumber) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.subscriberNumber = subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public void refresh() {
        notifyDataSetChanged();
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
        String title = titles.get(position);
        switch (title) {
            case "رصيد ام تي ان":
                return new app.bill.ui.TopUpFragment(subscriberNumber);
            case "باقات ام تي ان":
                return new BillOffersFragment(subscriberNumber);
            case "رصيد واي":
                return new app.bill.ui2.TopUpFragment(subscriberNumber);
            case "رصيد يمن موبايل":
                return new BillTopUpFragment(subscriberNumber);
            case "باقات يمن موبايل":
                return new YmOffersFragment(subscriberNumber);
            case "رصيد سبأفون":
                return new app.bill.fragments.TopUpFragment(subscriberNumber);
            case "باقات سبأفون":
                return new OffersFragment(subscriberNumber);
            case "انترنت ADSL":
                return new AdslAmountPaymentFragment(subscriberNumber);
            case "باقات إنترنت ADSL":
                return new AdslTopUpFragment(subscriberNumber);
            case "الهاتف الثابت":
                return new FixedPhonePaymentFragment(subscriberNumber);
            default:
                // "كروت يمن موبايل" and "سبأفون وحدات اتصال" have no price-class screen: the
                // amount is typed for the service the title names.
                return new AmountPaymentFragment(title, subscriberNumber);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Pages shrink and fade as they slide away from the centre.
     */
    public static class PagerTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            float distance = Math.min(Math.abs(position), 1f);
            float scale = 1f - 0.15f * distance;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - 0.5f * distance);
        }
    }
}
