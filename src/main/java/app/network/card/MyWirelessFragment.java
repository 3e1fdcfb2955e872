/*
 * Shows the user's wireless networks and lets them buy a class in one of a network's categories.
 * initData builds the network adapter and loads the networks; NetworksObserver passes the results
 * to showNetworks. Tapping a network builds a category adapter and loads that network's
 * categories. CategoriesObserver fills the categories list and opens a dialog listing them,
 * storing it in dialog. Picking a category calls buyCategory, whose result goes to
 * ClassInfoObserver; that closes the dialog and shows the class details.
 */
package app.network.card;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractRecyclerBinding;
import app.holder.BaseFragment;
import app.prefs2.PrefsUtils;
import app.wireless.WCategoryAdapter;
import app.wireless.WirelessAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.BuyWirelessClass;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.WCategory;
import com.sr.raadan.bean.WirelessNetwork;
import com.sr.raadan.ui.wireless.veiwmodel.MyWirelessManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyWirelessFragment extends BaseFragment<MyWirelessManagerViewModel, AbstractRecyclerBinding> {
    private ArrayList<WirelessNetwork> networks;

    private WirelessAdapter networkAdapter;
    private ArrayList<WCategory> categories;

    /**
     * This is recreated on each loadCategories call over the same categories list. It is
     * package-private so CategoriesObserver can refresh it and attach it to its dialog.
     */
    WCategoryAdapter categoryAdapter;

    /**
     * While this is 0, showNetworks replaces the list instead of appending to it.
     */
    int page=0;

    /**
     * CategoriesObserver sets this and closes it from the back image. ClassInfoObserver closes it
     * after a purchase. It is null until the first categories result.
     */
    AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_wireless;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        // The lists are created here, not in initViews. showNetworks and getCategories depend on
        // this having run.
        networks=new ArrayList<>();
        categories=new ArrayList<>();

        networkAdapter=new WirelessAdapter(getContext(),networks,this::onNetworkClicked);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(networkAdapter);

        loadNetworks();

    }

    /**
     * The tapped network's id is used as the argument to getCategoriesByType.
     */
    private void onNetworkClicked(long id) {
        loadCategories(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every onResume call, in addition to the first load in initData.
        loadNetworks();
    }

    public void loadNetworks() {
        viewModel
                .getWirelessNetworks()
                .observe(getActivity(), this::handleNetworksResult);
    }

    private void handleNetworksResult(Resource resource) {
        resource.handler(new NetworksObserver(this));
    }

    ArrayList<WCategory> getCategories() {
        return categories;
    }

    @Override
    public void onClick(View v) {

    }

    public void loadCategories(long id) {

        // The adapter is created before the request, so CategoriesObserver finds it ready to
        // notify and to attach to its dialog.
        categoryAdapter=new WCategoryAdapter(getContext(), categories, this::buyCategory);

        viewModel
                .getCategoriesByType(id)
                .observe(getActivity(), this::handleCategoriesResult);
    }

    private void handleCategoriesResult(Resource resource) {
        resource.handler(new CategoriesObserver(this));
    }

    public void showNetworks(List<WirelessNetwork> list) {
        // only the first page replaces the current list
        if (networks.size()>0 && page==0) networks.clear();

        // For example, with page 0, 5 shown networks and 3 received leave 3; with any other page
        // they would leave 8.
        networks.addAll(list);
        networkAdapter.notifyDataSetChanged();
    }

    private void buyCategory(WCategory category) {

        BuyWirelessClass purchase =new BuyWirelessClass();
        // The account id comes from preferences. An unset value defaults to "0" and gives account
        // 0; a non-numeric stored value makes parseLong throw.
        purchase.setAccountId(Long.parseLong(PrefsUtils.get("AccountId","0" )));
        // The amount charged is the category's sale price, taken from the item the user picked.
        purchase.setAmount(category.getSalePrice());
        purchase.setWireLessCategoryId(category.getId());


        viewModel
                .buyWirelessClass(purchase)
                .observe(getViewLifecycleOwner(), this::handleBuyResult);

    }

    private void handleBuyResult(Resource resource) {
      resource.handler(new ClassInfoObserver(this));
    }


}
