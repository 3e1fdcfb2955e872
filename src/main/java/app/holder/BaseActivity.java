/*
 * Builds every screen on one fixed start-up path: onCreate binds the layout, creates the view
 * model, then calls a run of empty hooks in a set order so a subclass overrides only the ones it
 * uses. Toolbar helpers tie the shared back icon to onBackPressed. One lazily made progress dialog
 * serves showLoading and hideLoading, and the inner ResourceHandler classes drive it from request
 * callbacks.
 */
package app.holder;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Resource;

import java.lang.reflect.ParameterizedType;

import app.prefs2.ToastUtils;

/**
 * Sets the layout of getLayoutId() through data binding, creates the view model named by the first
 * type argument, then runs the view hooks and after them the listener/data hooks.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    protected VM viewModel;
    protected B binding;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the view model and before any hook, so every hook can reach
        // both.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // Each hook below is empty here, and they always run in this order: view set-up first,
        // then logic, listeners, data and list.
        initViews();
        initView();
        setupViews();
        processLogic();
        initListeners();
        setupListeners();
        initData();
        setupList();
        bindListeners();
        setupToggleListeners();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        // getGenericSuperclass gives the direct superclass, so the concrete activity must extend a
        // parameterized superclass whose first type argument is the view model class. Otherwise
        // the cast throws.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void setupViews() {
    }

    protected void processLogic() {
    }

    protected void initListeners() {
    }

    protected void setupListeners() {
    }

    protected void initData() {
    }

    protected void setupList() {
    }

    protected void bindListeners() {
    }

    protected void setupToggleListeners() {
    }

    /**
     * The activity itself; getActivityContext and getHostContext return this same object.
     */
    protected Context getContext() {
        return this;
    }

    protected Context getActivityContext() {
        return getContext();
    }

    protected Context getHostContext() {
        return getContext();
    }

    protected String getTextValue(EditText editText) {
        return editText.getText().toString();
    }

    protected String getInputText(EditText editText) {
        return getTextValue(editText);
    }

    /**
     * Makes the given toolbar the action bar; the screens show their own title text in it.
     */
    protected void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
        setToolbar(toolbar);
        setupToolbar();
    }

    /**
     * The back icon of the shared toolbar layout finishes the screen.
     */
    protected void setupToolbar() {
        // A layout without image_back gets no back handler; nothing fails.
        View icon = findViewById(R.id.image_back);
        if (icon != null) {
            icon.setOnClickListener(view -> onBackPressed());
        }
    }

    /**
     * This and the five methods after it only call setupToolbar(); onCreate calls none of them.
     */
    protected void initCommon() {
        setupToolbar();
    }

    protected void initBaseViews() {
        setupToolbar();
    }

    protected void initDefaultListeners() {
        setupToolbar();
    }

    protected void setupDefaultListeners() {
        setupToolbar();
    }

    protected void setDefaultListeners() {
        setupToolbar();
    }

    protected void initBase() {
        setupToolbar();
    }

    protected void showLoading() {
        // The dialog is made once and reused on later calls; it cannot be cancelled, so only
        // hideLoading closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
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
    protected void onDestroy() {
        // The progress dialog is closed before the activity goes away, so its window does not
        // outlive the screen.
        hideLoading();
        super.onDestroy();
    }

    /**
     * Shows progress while a request marked for it runs, toasts a failure or error, and hides the
     * progress when the request ends.
     */
    public abstract class ResourceHandler<T> implements Resource.Callback<T> {

        /**
         * An inner class, so these calls reach the enclosing activity's progress dialog. A request
         * not marked for progress passes false and shows nothing.
         */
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

    /**
     * These four subclasses add nothing and behave exactly like ResourceHandler.
     */
    public abstract class ResultHandler<T> extends ResourceHandler<T> {
    }

    public abstract class ResultListener<T> extends ResourceHandler<T> {
    }

    public abstract class SuccessCallback<T> extends ResourceHandler<T> {
    }

    public abstract class ResourceCallback<T> extends ResourceHandler<T> {
    }
}
