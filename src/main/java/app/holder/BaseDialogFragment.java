/*
 * Binds the layout to the dialog's view and creates the view model once that view exists, then
 * calls the two hooks, init before setListeners.
 */
package app.holder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * A dialog with the same set-up as BaseFragment: the layout of getLayoutId() through data binding,
 * the view model named by the first type argument, then init and setListeners.
 */
public abstract class BaseDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends DialogFragment {

    protected VM viewModel;
    protected B binding;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the view exists, so both hooks can use the binding and the view model.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        init(savedInstanceState);
        setListeners();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        // Needs the direct superclass's first type argument to be the concrete view model class,
        // or the cast throws.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void setListeners() {
    }
}
