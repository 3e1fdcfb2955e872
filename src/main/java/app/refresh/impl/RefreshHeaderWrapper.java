/*
 * Adds nothing of its own: the wrapped view gets its behaviour from RefreshComponentWrapper and is
 * typed as a RefreshHeader.
 */
package app.refresh.impl;

import android.view.View;

import app.refresh.api.RefreshHeader;
import app.refresh.wrapper.RefreshComponentWrapper;

/**
 * Makes any view a refresh header.
 */
public class RefreshHeaderWrapper extends RefreshComponentWrapper implements RefreshHeader {

    public RefreshHeaderWrapper(View wrapped) {
        super(wrapped);
    }
}
