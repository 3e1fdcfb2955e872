/*
 * Observes one page's Resource result and, through a PageSuccessCallback, hands successful data to
 * the fragment with the page number this observer was created for.
 */
package account.ui;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.sr.raadan.bean.Resource;

import java.util.List;

class PageObserver implements Observer<Resource<List<JsonObject>>> {
    final AccountListFragment fragment;
    final int page;

    PageObserver(AccountListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onChanged(Resource<List<JsonObject>> resource) {
        resource.handler(new PageSuccessCallback(this));
    }
}
