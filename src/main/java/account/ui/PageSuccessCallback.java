/*
 * Success callback for one page load. It forwards the list and the observer's page to
 * AccountListFragment.onPageLoaded.
 */
package account.ui;

import com.google.gson.JsonObject;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

import app.databinding.RecyclerBinding;
import app.holder.BaseFragment;

import java.util.List;

class PageSuccessCallback extends BaseFragment<AccountViewModel, RecyclerBinding>.ResourceCallback<List<JsonObject>> {

    final PageObserver observer;

    PageSuccessCallback(PageObserver observer) {
        // ResourceCallback is an inner class of BaseFragment, so it is bound to the observer's
        // fragment as its enclosing instance.
        observer.fragment.super();
        this.observer = observer;
    }

    @Override
    public void onSuccess(List<JsonObject> list) {
        observer.fragment.onPageLoaded(list, observer.page);
    }
}
