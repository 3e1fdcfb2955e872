/*
 * Holds one Room database named "CashDB" for the whole process, built on the first getInstance
 * call from the application context. If the version differs and no migration exists, the tables
 * are dropped and recreated, and queries may run on the main thread.
 */
package com.sr.raadan.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import topup.TopUpDao;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    private static final Object dbLock = new Object();

    public static AppDatabase getInstance(final Context context) {
        // The lock makes concurrent first calls build only one instance; later calls just return
        // it.
        synchronized (dbLock) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "CashDB")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build();
            }
            return instance;
        }
    }

    public abstract TopUpDao getDao();
}
