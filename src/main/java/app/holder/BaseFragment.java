package app.holder;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sr.raadan.bean.Resource;

import java.lang.reflect.ParameterizedType;

import app.prefs2.ToastUtils;

/**
 * Inflates getLayoutId() through data binding, creates the view model named by the first type
 * argument, then runs the Bundle hook and after it the no-argument hook.
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    protected VM viewModel;
    protected B binding;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        initViews(savedInstanceState);
        initView(savedInstanceState);
        init(savedInstanceState);
        onInitArguments(savedInstanceState);
        initArguments(savedInstanceState);
        initState(savedInstanceState);
        setupViews();
        setupListeners();
        initData();
        setListeners();
        initListener();
        initListeners();
        bindListeners();
        setupGrid();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void onInitArguments(Bundle savedInstanceState) {
    }

    protected void initArguments(Bundle savedInstanceState) {
    }

    protected void initState(Bundle savedInstanceState) {
    }

    protected void setupViews() {
    }

    protected void setupListeners() {
    }

    protected void initData() {
    }

    protected void setListeners() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void bindListeners() {
    }

    protected void setupGrid() {
    }

    protected LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    /**
     * Observes query with the view's lifecycle in place of shown, whose observers are dropped, so
     * an earlier query no longer refills the page when the table changes. Returns query, which
     * is then the one shown.
     */
    protected <T> LiveData<T> observeLatest(LiveData<T> shown, LiveData<T> query, Observer<T> observer) {
        if (shown != null) {
            shown.removeObservers(getViewLifecycleOwner());
        }
        query.observe(getViewLifecycleOwner(), observer);
        return query;
    }

    /**
     * Hands query's first value to observer and then stops observing, so one tap opens one
     * confirmation and later changes to the row open none.
     */
    protected <T> void observeOnce(LiveData<T> query, Observer<T> observer) {
        query.observe(getViewLifecycleOwner(), new Observer<T>() {
            @Override
            public void onChanged(T value) {
                query.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    protected void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    protected void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }

    /**
     * Shows progress while a request marked for it runs, toasts a failure or error, and hides the
     * progress when the request ends.
     */
    public abstract class ResourceCallback<T> implements Resource.Callback<T> {

        @Override
        public void onLoading(boolean showLoading) {
            if (showLoading) {
                showLoading();
            }
        }

        @Override
        public void onFailure(String message) {
            ToastUtils.show(message);
        }

        @Override
        public void onError(Throwable t) {
            ToastUtils.show(t.getMessage());
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }
    }

    public abstract class ResultCallback<T> extends ResourceCallback<T> {
    }

    public abstract class ResponseHandler<T> extends ResourceCallback<T> {
    }
}
