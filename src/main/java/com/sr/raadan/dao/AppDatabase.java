package com.sr.raadan.dao;

import android.content.Context;

import androidx.room.e0_2;
import androidx.room.f0_2;

import topup.TopUpDao;

public abstract class AppDatabase extends f0_2 {
    private static AppDatabase instance;
    private static final Object dbLock = new Object();

    /**
     * Returns one shared instance, built on first call under dbLock so concurrent callers get the
     * same object. The application context keeps it from holding an activity.
     */
    public static AppDatabase getInstance(final Context context) {
        synchronized (dbLock) {
            if (instance == null) {
                instance = (AppDatabase) e0_2.a(context.getApplicationContext(), AppDatabase.class, "CashDB")
                        .c()
                        .a()
                        .b();
            }
            return instance;
        }
    }

    public abstract TopUpDao getDao();
}
