/*
 * Lists the classes of one wireless network and lets the user add a class from an item's menu. The
 * network is given by the id string passed to the constructor. initViews builds the adapter over
 * the classes list. Both initData and onResume call loadClasses, which passes successful data to
 * showClasses to replace the list and refresh the adapter. Choosing the add item opens a class
 * dialog for that item's category; the submitted class is sent through the view model, and success
 * shows a toast.
 */
package app.network.card;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerBinding;
import app.holder.BaseFragment;
import app.prefs2.DialogFactory;
import app.prefs2.ToastUtils;
import app.wireless.WirelessClassOptionsAdapter;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.ViewWirelessClass;
import com.sr.raadan.bean.WClass;
import com.sr.raadan.ui.wireless.veiwmodel.MyWirelessManagerViewModel;

import java.util.ArrayList;
import java.util.List;

public class ClassListFragment extends BaseFragment<MyWirelessManagerViewModel, RecyclerBinding> {
    private ArrayList<ViewWirelessClass> classes;

    private  WirelessClassOptionsAdapter classAdapter;
    /**
     * This must be a decimal long: loadClasses parses it with Long.parseLong, which throws
     * NumberFormatException otherwise.
     */
    String wirelessId;

    public ClassListFragment(String wirelessId) {
        this.wirelessId = wirelessId;
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_wclass_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // showClasses changes this same instance in place rather than replacing it.
        classes = new ArrayList<>();

        classAdapter=new WirelessClassOptionsAdapter(getContext(),classes, (item, wirelessClass) -> {

            onClassItemSelected(item,wirelessClass);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
        binding.recyclerView.setLayoutAnimation(controller);

        binding.recyclerView.setAdapter(classAdapter);
    }

    private void onClassItemSelected(MenuItem item, ViewWirelessClass wirelessClass) {
        // Only the add menu item is handled; any other item is ignored.
        if (item.getItemId() == R.id.add) {
            DialogFactory.showClassDialog(getContext(),wirelessClass.getWirelessCategoryId(),this::addClass
            );
        }
    }

    private void addClass(WClass wClass) {
         // This is observed with the view lifecycle owner, so the observer is removed when the
         // fragment's view is destroyed.
         viewModel
                  .addWirelessClass(wClass)
                 .observe(getViewLifecycleOwner(), this::handleAddClassResult);
    }

    private void handleAddClassResult(Resource resource) {
        // Only the success branch is handled here; any other state goes through whatever
        // Resource.handler does with the callback.
        resource.handler(new ResourceCallback<WClass>() {
            @Override
            public void onSuccess(WClass data) {
                ToastUtils.show("تمت العملية بنجاح");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {

        loadClasses();

    }

    @Override
    public void onResume() {
        super.onResume();
        // This adds a load on every resume, on top of the one in initData.
        loadClasses();

    }

    public void loadClasses() {

        // Each call registers one more observer on the LiveData the view model returns. The
        // activity is the owner, so the observer lasts as long as the activity, not the fragment
        // view.
        viewModel.getViewWirelessClasses(Long.parseLong(wirelessId))
                .observe(getActivity(), new Observer<Resource<List<ViewWirelessClass>>>() {
                    @Override
                    public void onChanged(Resource<List<ViewWirelessClass>> resource) {
                        resource.handler(new ResourceCallback<List<ViewWirelessClass>>() {
                            @Override
                            public void onSuccess(List<ViewWirelessClass> data) {
                                showClasses(data);
                            }
                        });
                    }
                });
    }

    public void showClasses(List<ViewWirelessClass> data) {
        // The old contents are replaced, not appended to. For example, 3 shown classes and 2
        // received leave 2.
        if (classes.size()>0) classes.clear();

        classes.addAll(data);
        classAdapter.notifyDataSetChanged();
    }
}
