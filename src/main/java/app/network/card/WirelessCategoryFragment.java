/*
 * Manages the categories of one wireless network, whose id string comes from the constructor. It
 * lists them and lets the user add, edit or delete them. initViews builds the adapter over the
 * categories list with a menu handler. initData wires the add button and does the first load, and
 * onResume loads again. Each successful add, update or delete calls loadCategories, so the list is
 * fetched again instead of being patched locally. loadCategories passes successful data to
 * showCategories, which replaces the list contents.
 */
package app.network.card;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ButtonListBinding;
import app.holder.BaseFragment;
import app.prefs2.DialogFactory;
import app.wireless.WCategoryOptionsAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.WCategory;
import com.sr.raadan.ui.wireless.veiwmodel.MyWirelessManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class WirelessCategoryFragment extends BaseFragment<MyWirelessManagerViewModel, ButtonListBinding> {
    private ArrayList<WCategory> categories;

    private WCategoryOptionsAdapter categoryAdapter;
    /**
     * This is parsed with Long.parseLong wherever it is used, so a non-numeric value throws
     * NumberFormatException at that point.
     */
    String wirelessId;

    public WirelessCategoryFragment(String wirelessId) {
        this.wirelessId = wirelessId;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every onResume call, in addition to the load at the end of initData.
        loadCategories();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wcategory_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // showCategories clears and refills this same instance.
        categories = new ArrayList<>();

        categoryAdapter=new WCategoryOptionsAdapter(getContext(),categories, new WCategoryOptionsAdapter.WCategoryOptionsListener() {
            @Override
            public void onMenuAction(MenuItem item, WCategory category) {
                // Only the edit and delete items are acted on; other ids fall through and do
                // nothing.
                int itemId = item.getItemId();
                if (itemId == R.id.edit) {

                        // Passing the existing category opens the dialog for editing it. The add
                        // button passes null instead, for a new category. Both pass the network
                        // id.
                        DialogFactory.showCategoryDialog(getContext(), Long.parseLong(wirelessId), category, new DialogFactory.CategoryCallback() {
                            @Override
                            public void onCategorySubmitted(WCategory updated) {

                                    // The updated category is sent, and on success the whole list
                                    // is loaded again rather than the single row being changed.
                                    viewModel.updateCategory(updated)
                                            .observe(getViewLifecycleOwner(), new Observer<Resource<WCategory>>() {
                                                @Override
                                                public void onChanged(Resource<WCategory> resource) {
                                                    resource.handler(new ResourceCallback<WCategory>() {
                                                        @Override
                                                        public void onSuccess(WCategory data) {
                                                            loadCategories();
                                                        }
                                                    });
                                                }
                                            });

                            }
                        });

                } else if (itemId == R.id.delete) {

                        // Delete runs straight from the menu with no confirmation step here, and a
                        // success reloads the list.
                        viewModel.deleteCategory(category)
                                .observe(getViewLifecycleOwner(), new Observer<Resource<WCategory>>() {
                                    @Override
                                    public void onChanged(Resource<WCategory> resource) {
                                        resource.handler(new ResourceCallback<WCategory>() {
                                            @Override
                                            public void onSuccess(WCategory data) {
                                                loadCategories();
                                            }
                                        });
                                    }
                                });

                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);

        binding.recyclerView.setAdapter(categoryAdapter);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {

        // The add button is wired in initData, so it has no listener until initData has run.
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null category tells the dialog to build a new category for this network.
                DialogFactory.showCategoryDialog(getContext(), Long.parseLong(wirelessId), null, new DialogFactory.CategoryCallback() {
                    @Override
                    public void onCategorySubmitted(WCategory category) {

                        saveNewCategory(category);

                    }
                });
            }

            // These helpers belong to the anonymous click listener. this::handleAddResult
            // therefore refers to the listener, and getViewLifecycleOwner resolves to the
            // enclosing fragment.
            private void saveNewCategory(WCategory category) {

                viewModel.addCategory(category)
                        .observe(getViewLifecycleOwner(), this::handleAddResult);
            }

            private void handleAddResult(Resource resource) {
                resource.handler(new ResourceCallback<WCategory>() {
                    @Override
                    public void onSuccess(WCategory data) {
                        loadCategories();
                    }
                });
            }
        });
        // This is the first load; onResume triggers another.
        loadCategories();

    }

    public void loadCategories() {

        // Each call registers another observer with the activity as owner. Repeated calls from
        // onResume and from successful edits keep adding observers for the activity's lifetime.
        viewModel.getCategoriesByNetwork(Long.parseLong(wirelessId))
                .observe(getActivity(), new Observer<Resource<List<WCategory>>>() {
                    @Override
                    public void onChanged(Resource<List<WCategory>> resource) {
                        resource.handler(new ResourceCallback<List<WCategory>>() {
                            @Override
                            public void onSuccess(List<WCategory> data) {
                                showCategories(data);
                            }
                        });
                    }
                });
    }

    public void showCategories(List<WCategory> data) {
        // The list is replaced, not appended to. For example, 6 shown categories and 5 received
        // after a delete leave 5.
        if (categories.size()>0) categories.clear();

        categories.addAll(data);
        categoryAdapter.notifyDataSetChanged();
    }
}
