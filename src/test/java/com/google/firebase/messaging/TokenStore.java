package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for FCM's answer to a token request, which needs Google Play services: it puts a token into
 * firebase-messaging's own token store, as a registration leaves it, so FirebaseMessaging.getToken answers with it.
 */
public final class TokenStore {
    public static void put(String token) {
        Context context = RuntimeEnvironment.getApplication();
        new Store(context).saveToken("", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), token,
                new Metadata(context).getAppVersionCode());
    }
}
