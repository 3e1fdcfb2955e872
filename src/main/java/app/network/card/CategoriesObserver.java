/*
 * Handles a successful categories result for MyWirelessFragment. It replaces the contents of the
 * fragment's shared category list with the new data and refreshes the category adapter. It then
 * shows that same adapter in a new list dialog, whose back image closes it. The dialog is stored
 * on the fragment, so ClassInfoObserver can also close it after a purchase.
 */
package app.network.card;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractRecyclerBinding;
import app.holder.BaseFragment;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.WCategory;
import com.sr.raadan.ui.wireless.veiwmodel.MyWirelessManagerViewModel;

import java.util.List;

class CategoriesObserver extends BaseFragment<MyWirelessManagerViewModel, AbstractRecyclerBinding>.ResourceCallback<List<WCategory>> {
    final MyWirelessFragment fragment;
    CategoriesObserver(MyWirelessFragment fragment) {
        // ResourceCallback is an inner class of BaseFragment, so the qualified super call binds
        // this callback to the given fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<WCategory> data) {
        // Clearing before addAll leaves only the latest result. For example, 4 old categories and
        // 2 new ones leave 2.
        if (fragment.getCategories().size()>0)fragment.getCategories().clear();
        fragment.getCategories().addAll(data);
        fragment.categoryAdapter.notifyDataSetChanged();
                // The view is inflated with no parent because the AlertDialog supplies its own
                // container.
                View viewDialog = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_list, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                builder.setView(viewDialog);

                RecyclerView rv = viewDialog.findViewById(R.id.rv);

                TextView txt_title = viewDialog.findViewById(R.id.txt_title);

                txt_title.setText("الفئات المتاحة");
                viewDialog.findViewById(R.id.image_back).setOnClickListener(v -> dismissDialog(v));
                // A new dialog replaces any earlier reference on each successful result.
                fragment.dialog = builder.create();
                fragment.dialog.show();



                rv.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL,false));
                // This is the adapter that MyWirelessFragment.loadCategories created over the list
                // filled above, so the dialog lists exactly that data.
                rv.setAdapter(fragment.categoryAdapter);

            }

            private void dismissDialog(View v) {
                fragment.dialog.dismiss();
            }
        }
