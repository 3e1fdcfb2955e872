/*
 * Builds the services grid. setupGrid creates tiles, each a label and an icon, and shows them
 * three per row through ItemsAdapter. The customer-management tile is added only when the stored
 * IsAgent flag is true, with FALSE passed as the fallback.
 */
package com.sr.raadan.ui.service;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Item;
import com.sr.raadan.ui.home.HomeViewModel;

import app.databinding.FragmentServiceBinding;

import app.holder.BaseFragment;

import app.items.ItemsAdapter;

import app.prefs2.PrefsUtils;

import java.util.ArrayList;

public class ServiceFragment extends BaseFragment<HomeViewModel, FragmentServiceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initState(Bundle arg) {

    }

    @Override
    protected void setupGrid() {
        ArrayList<Item> items = new ArrayList<Item>();
        items.add(new Item("شبكات الانترت", R.drawable.ic_wifi));
        items.add(new Item("تحويل لحساب", R.drawable.ic_money_transfer));
        // Inserting this tile shifts every later tile by one position. An agent sees 8 tiles in
        // rows of 3, 3 and 2, while others see 7 tiles in rows of 3, 3 and 1.
        if (PrefsUtils.get("IsAgent", Boolean.FALSE)) {
            items.add(new Item("إدارة العملاء", R.drawable.ic_customer_management));
        }
        items.add(new Item("كشف الحساب", R.drawable.ic_balance_sheet));
        items.add(new Item("رصيد جملة", R.drawable.ic_whole_payment));
        items.add(new Item("الشرائح", R.drawable.ic_sim_card));
        items.add(new Item("يمن موبايل", R.drawable.ic_ym_service));
        items.add(new Item("السجل", R.drawable.ic_history));
        // The span count of 3 fixes the number of columns whatever the screen width.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        ItemsAdapter adapter = new ItemsAdapter(getActivity(), items);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }
}
