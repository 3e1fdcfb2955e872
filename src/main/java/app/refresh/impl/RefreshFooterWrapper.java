/*
 * Adds nothing of its own: the wrapped view gets its behaviour from RefreshComponentWrapper and is
 * typed as a RefreshFooter.
 */
package app.refresh.impl;

import android.view.View;

import app.refresh.api.RefreshFooter;
import app.refresh.wrapper.RefreshComponentWrapper;

/**
 * Makes any view a refresh footer.
 */
public class RefreshFooterWrapper extends RefreshComponentWrapper implements RefreshFooter {

    public RefreshFooterWrapper(View wrapped) {
        super(wrapped);
    }
}
