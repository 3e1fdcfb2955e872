/*
 * Main screen shown after login. It sets up the toolbar, a side drawer with four fixed entries,
 * bottom navigation over three top-level destinations, and a bill button. On setup it subscribes
 * to push messages and uploads the device's messaging token to the server, recording each success
 * in preferences so later setups skip that step. It syncs reference lists into the view model's
 * session when no offers are stored or when the refresh button is pressed. Every time it resumes
 * it refreshes the balance text and the news ticker. Network work goes through LiveData results
 * from the view model and runs only when a network is available.
 */
package com.sr.raadan.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sr.raadan.MyApplication;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Account;
import com.sr.raadan.bean.FirebaseToken;
import com.sr.raadan.bean.Item;
import com.sr.raadan.bean.News;
import com.sr.raadan.bean.Offers;
import com.sr.raadan.bean.OffersYM;
import com.sr.raadan.bean.Regions;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.bean.TopUpClass;
import com.sr.raadan.bean.TopUpService;
import com.sr.raadan.bean.TopUpServiceProviders;
import com.sr.raadan.ui.bill.activities.BillActivity;

import app.adapter.DrawerMenuAdapter;
import app.databinding.DrawerBinding;
import app.holder.BaseActivity;
import app.prefs2.AppConstants;
import app.prefs2.PrefsUtils;
import app.prefs2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtils;

public class HomeActivity extends BaseActivity<HomeViewModel, DrawerBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupViews() {
        // The toolbar must become the action bar first, because the navigation setup further down
        // puts titles and the up button on the support action bar.
        setSupportActionBar(binding.appBarMain.toolbar);
        // Both flags default to false, so on a first launch the topic subscription and the token
        // upload both run. Each flag is set only after its step succeeds, so a failed attempt is
        // tried again on the next setup.
        boolean isTokenRegistered = PrefsUtils.get("IsTokenRegistered", false);
        boolean isSubscribed = PrefsUtils.get("IsisSubscribe", false);
        // Marks the user as logged in again each time this screen is set up.
        PrefsUtils.put("isLoggedOut", false);

        if (!isSubscribed) {
            // The topic name is the app's package name, so every install of this app that
            // subscribes receives messages sent to that topic.
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName())
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                PrefsUtils.put("IsisSubscribe", true);
                            }
                        }
                    });

        }


        if (!isTokenRegistered) {

            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w("FB", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    FirebaseToken firebaseToken = new FirebaseToken();
                    firebaseToken.setToken(token);
                    // The stored user id is read as an object and parsed. With no stored id, the
                    // default "0" gives user id 0.
                    firebaseToken.setTheUserId(Long.parseLong(PrefsUtils.get("UserId", "0").toString()));
                    firebaseToken.setActive(true);
                    // The result is observed with this activity as lifecycle owner, so the
                    // callback runs only while the activity is active and is removed when it is
                    // destroyed.
                    viewModel.updateFirebaseToken(firebaseToken).observe(HomeActivity.this, new Observer<Resource<FirebaseToken>>() {
                        @Override
                        public void onChanged(Resource<FirebaseToken> firebaseTokenResource) {
                            firebaseTokenResource.handler(new ResultHandler<FirebaseToken>() {
                                @Override
                                public void onSuccess(FirebaseToken firebaseToken) {
                                    firebaseTokenResource.handler(new ResultHandler<FirebaseToken>() {
                                        @Override
                                        public void onSuccess(FirebaseToken firebaseToken) {
                                            // Only a successful server update sets the flag.
                                            // Errors and failures leave it false, so the upload is
                                            // repeated on a later setup.
                                            PrefsUtils.put("IsTokenRegistered", true);
                                        }
                                    });

                                }


                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    Log.d(HomeActivity.class.getName(), "onFailure: " + errorMessage);
                                }
                            });
                        }
                    });
                }
            });


        }

        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                binding.drawerLayout, binding.appBarMain.toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // The default drawer indicator is turned off, so the custom menu icon set next is shown
        // and toolbar navigation clicks go to the listener below.
        toggle.setDrawerIndicatorEnabled(false);

        Drawable menuIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, getTheme());
        toggle.setHomeAsUpIndicator(menuIcon);
        // The drawer header shows the stored account number and display name. When nothing is
        // stored, the header text is empty.
        binding.navHeader.accountNumberText.setText((PrefsUtils.get("AccountNumber", "").toString()));
        binding.navHeader.displayNameText.setText(PrefsUtils.get("DisplayName", "").toString());
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity.START is the left edge in a left-to-right layout and the right edge in a
                // right-to-left one, so the drawer follows the layout direction.
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        // The drawer menu has these four entries, in this order.
        List<Item> items = new ArrayList<>();
        items.add(new Item("الاشعارات", R.drawable.ic_notifications));
        items.add(new Item("الملف الشخصي", R.drawable.ic_user));
        items.add(new Item("الاعدادات", R.drawable.ic_settings));
        items.add(new Item("تسجيل الخروج", R.drawable.ic_exit));

        DrawerMenuAdapter drawerMenuAdapter = new DrawerMenuAdapter(HomeActivity.this, items);
        // A grid with one column lays the entries out as a single vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(HomeActivity.this, 1));
        binding.recyclerView.setNestedScrollingEnabled(false);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);

        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(drawerMenuAdapter);


        BottomNavigationView navView = findViewById(R.id.bottomNavigation);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_history,  R.id.nav_service)
                .build();
        // One nav controller drives both the action bar and the bottom navigation, so picking a
        // bottom tab moves the host fragment to that destination and updates the title.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        binding.appBarMain.billButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(HomeActivity.this, BillActivity.class));
            }
        });
        // Started once setup is done, so the first offers count decides whether an automatic sync
        // runs.
        observeSyncState();
    }


    private void observeSyncState() {
        // The count is observed rather than read once, so the check runs again whenever the count
        // changes. For example, a count of 0 on a first launch triggers syncData, and once the
        // stored count rises above 0 no further automatic sync runs.
        viewModel.getOffersCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long offersCount) {
                // Any stored offer means data was synced before, so no automatic sync
                // runs. The refresh button still forces one.
                if (offersCount > 0) {
                    return;
                }
                syncData();
            }
        });
    }


    @Override
    protected void bindListeners() {
        binding.appBarMain.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual refresh syncs even when offers are already stored.
                syncData();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.reserved();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance and news are fetched on every resume, so they update when the user returns from
        // another screen such as the bill screen.
        refreshBalance();
        refreshNews();

    }

    public void syncData() {
        // Without a network the whole sync is skipped and no message is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show("جاري مزامنة البيانات");
            // Seven requests are all started here, and none waits for another. Each result is
            // stored in the view model's session only when its list is non-empty, so an empty
            // response keeps whatever the session already holds.
            viewModel.getTopUpClasses().observe(this, new Observer<Resource<List<TopUpClass>>>() {
                @Override
                public void onChanged(Resource<List<TopUpClass>> listResource) {
                    listResource.handler(new ResultHandler<List<TopUpClass>>() {
                        @Override
                        public void onSuccess(List<TopUpClass> data) {
                            Log.d(AppConstants.TAG, "onSuccess: " + data.size());
                            if (data.size() > 0) {
                                viewModel.getSession().setTopUpClasses(data);
                            }
                        }
                    });
                }
            });
            viewModel.getTopUpServiceProviders().observe(this, new Observer<Resource<List<TopUpServiceProviders>>>() {
                @Override
                public void onChanged(Resource<List<TopUpServiceProviders>> topUpServiceProvidersResource) {
                    topUpServiceProvidersResource.handler(new ResultHandler<List<TopUpServiceProviders>>() {
                        @Override
                        public void onSuccess(List<TopUpServiceProviders> data) {
                            Log.d(AppConstants.TAG, "onSuccess: " + data.size());
                            if (data.size() > 0) {
                                viewModel.getSession().setTopUpServiceProviders(data);

                            }
                        }

                    });
                }
            });
            viewModel.getAccounts().observe(this, new Observer<Resource<List<Account>>>() {
                @Override
                public void onChanged(Resource<List<Account>> accountResource) {
                    accountResource.handler(new ResultHandler<List<Account>>() {
                        @Override
                        public void onSuccess(List<Account> data) {
                            if (data.size() > 0) {
                                viewModel.getSession().setAccounts(data);
                            }
                        }

                    });
                }
            });
            viewModel.getTopUpServices().observe(this, new Observer<Resource<List<TopUpService>>>() {
                @Override
                public void onChanged(Resource<List<TopUpService>> topUpServiceResource) {
                    topUpServiceResource.handler(new ResultHandler<List<TopUpService>>() {
                        @Override
                        public void onSuccess(List<TopUpService> data) {
                            if (data.size() > 0) {
                                viewModel.getSession().setTopUpServices(data);
                            }
                        }
                    });
                }
            });
            viewModel.getOffers().observe(this, new Observer<Resource<List<Offers>>>() {
                @Override
                public void onChanged(Resource<List<Offers>> listResource) {
                    listResource.handler(new ResultHandler<List<Offers>>() {

                        @Override
                        public void onSuccess(List<Offers> data) {
                            Log.d(AppConstants.TAG, "onSuccess: Offers " + data.size());
                            if (data.size() > 0) {
                                viewModel.getSession().setOffers(data);
                            }
                        }

                    });
                }
            });
            viewModel.getOffersYm().observe(this, new Observer<Resource<List<OffersYM>>> () {
                @Override
                public void onChanged(Resource<List<OffersYM>> listResource) {
                    listResource.handler(new ResultHandler<List<OffersYM>>() {
                        @Override
                        public void onSuccess(List<OffersYM> data) {
                            Log.d(AppConstants.TAG, "onSuccess: Offers " + data.size());
                            if (data.size() > 0) {
                                viewModel.getSession().setOffersYm(data);
                            }
                        }

                    });
                }
            });
            viewModel.getRegions().observe(this, new Observer<Resource<List<Regions>>>() {
                @Override
                public void onChanged(Resource<List<Regions>> listResource) {
                    listResource.handler(new ResultHandler<List<Regions>>() {
                        @Override
                        public void onSuccess(List<Regions> data) {
                            Log.d(AppConstants.TAG, "onSuccess: " + data.size());
                            if (data.size() > 0) {
                                viewModel.getSession().setRegions(data);
                            }
                        }
                    });
                }
            });
        }
    }

    public void refreshBalance() {
        // With no network the balance text keeps its previous value.
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.getBalance().observe(this, new Observer<Resource<Double>>() {
                @Override
                public void onChanged(Resource<Double> doubleResource) {
                    doubleResource.handler(new ResultHandler<Double>() {
                        @Override
                        public void onSuccess(Double data) {
                            // The sign picks the wording, and the amount is shown rounded and
                            // without its sign. For example, -12.6 rounds to -13 and is shown as
                            // 13 with the second wording, while a balance of 0 takes the first
                            // wording.
                            if (doubleResource.data >= 0) {
                                binding.appBarMain.balance.setText("لكم " + Math.abs(Math.round(doubleResource.data)) + " ريال يمني ");
                            } else {
                                binding.appBarMain.balance.setText("عليكم " + Math.abs(Math.round(doubleResource.data)) + " ريال يمني ");
                            }
                        }
                    });
                }
            });
        }
    }

    public void refreshNews() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Each resume that has a network starts a new news request, and the ticker is
            // rewritten when it succeeds.
            viewModel.getNews().observe(this, new Observer<Resource<List<News>>>() {
                @Override
                public void onChanged(Resource<List<News>> listResource) {
                    listResource.handler(new ResultHandler<List<News>>() {
                        @Override
                        public void onSuccess(List<News> data) {
                            // All news messages are joined into one line with three spaces after
                            // each. An empty list leaves the ticker text empty.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (News news : data) {
                                stringBuilder.append(news.getMessage() + "   ");
                            }
                            binding.appBarMain.news.setText(stringBuilder);
                            // Selecting the TextView lets it scroll as a marquee when its layout
                            // uses marquee ellipsizing.
                            binding.appBarMain.news.setSelected(true);
                        }
                    });
                }
            });
        }
    }

}
