/*
 * Drives a bill-payment screen in which the number typed, picked from contacts or pasted into
 * phoneInput selects the service tabs of a ViewPager. An optional Custom extra fixes the service
 * type, title and colour at start and overrides the typed prefix. When the number reaches the
 * length its prefix requires, onTextChanged passes it to BillPagerAdapter, rebuilds the tabs and
 * looks up a contact name; any other length resets the tabs. The options menu clears the field,
 * pastes into it, or opens MiniHistoryActivity with a month-to-date history request for the
 * number.
 */
package com.sr.raadan.ui.bill.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.databinding.MainBaseBinding;
import app.holder.BaseActivity;
import app.prefs2.AppConstants;
import app.prefs2.PermissionHelper;
import app.prefs2.StringUtil;
import app.prefs2.ToastUtils;
import app.prefs2.ViewFader;
import app.prefs2.ViewHelper;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.PaymentHistoryRequest;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;
import com.sr.raadan.ui.history.MiniHistoryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import pager.BillPagerAdapter;

/**
 * The activity is its own TextWatcher on phoneInput. The first two characters typed pick the tabs
 * and the theme colour, and the length decides when the pager loads the subscriber.
 */
public class BillActivity extends BaseActivity<BillViewModel, MainBaseBinding> implements TextWatcher {
    BillPagerAdapter tabAdapter;
    /**
     * Titles of the current tab set. The same list is given to BillPagerAdapter, is cleared and
     * refilled on each text change, and onPageSelected reads it by position.
     */
    ArrayList<String> tabTitles;
    /**
     * Set only when the Custom extra is present; customType then replaces the typed first two
     * digits in onTextChanged.
     */
    boolean hasCustom;
    String customType;
    /**
     * Static fields, reassigned in each initViews, that hold this activity's toolbar title view
     * and contact-name view.
     */
    public static TextView contactNameView, titleView;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Required number length for the current prefix: 9 by default, and 8 for prefixes 01 to 09 and
     * for the adsl and land types. It stays 0 until the input first reaches two characters.
     */
    int maxLength = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void onClick(View v) {
        // Tapping the contacts icon asks for READ_CONTACTS. Once it is granted, the phone picker
        // opens with request code 0, which onActivityResult handles; a denial does nothing.
        if (v.getId() == R.id.imgConcat) {
            PermissionHelper.requestPermission(BillActivity.this, Manifest.permission.READ_CONTACTS, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Permission granted, continue with accessing contacts
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 0);
                }

                @Override
                public void onDenied() {
                }
            });

        }

    }

    @Override
    protected void initViews() {
        setToolbar(binding.toolbarBinding.toolbar);
        titleView = binding.toolbarBinding.titleText;
        contactNameView = binding.displayNameText;
        tabLayout = binding.tabLayout;
        titleView.setText("نافذة التسديدات");
        tabTitles = new ArrayList<>();
        // The adapter starts with the still-empty title list and the phone field's current text;
        // onTextChanged updates both later.
        tabAdapter = new BillPagerAdapter(this, getSupportFragmentManager(), tabTitles, binding.phoneInput.getText().toString());
        viewPager = binding.viewPager;

        viewPager.setPageTransformer(true, new BillPagerAdapter.PagerTransformer());
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // A Custom extra sets the title and theme colour at once. A value outside the six cases
        // keeps the default title and colours, but hasCustom is still set, so the typed prefix is
        // still replaced.
        if (getIntent().hasExtra("Custom")) {
            customType = getIntent().getExtras().getString("Custom");
            hasCustom = true;

            switch (customType) {
                case "73":
                    titleView.setText("إم تي ان");
                    setThemeColor("#FFCA08");
                    break;
                case "70":
                    titleView.setText("واي");

                    setThemeColor("#763CAD");
                    break;
                case "77":
                    titleView.setText("يمن موبايل");
                    setThemeColor("#B52B4C");
                    break;
                case "71":
                    titleView.setText("سبأفون");
                    setThemeColor("#00529C");
                    break;
                case "land":
                    titleView.setText("الهاتف الثابت");
                    setThemeColor("#EF810E");
                    break;
                case "adsl":
                    titleView.setText("الانترت المنزلي");
                    setThemeColor("#37328C");
                    break;
            }

        }

        ViewHelper.setupInputField(binding.phoneInput, getContext());
    }

    @Override
    protected void initListeners() {
        setupToolbar();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions index tabTitles directly, so the toolbar title follows the
                // selected page.
                titleView.setText(tabTitles.get(position));
            }
        });
        // From here on, each edit of phoneInput runs onTextChanged, including text set from code.
        binding.phoneInput.addTextChangedListener(this);

    }

    /**
     * Colours the toolbar and, on Lollipop and later, the status bar. The string must be in a form
     * Color.parseColor accepts, such as "#RRGGBB", or the call throws.
     */
    public void setThemeColor(String color) {
        binding.toolbarBinding.toolbar.setBackgroundColor(Color.parseColor(color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // Request code 0 is the contact pick started in onClick; the returned URI points
                // at one phone row, whose number and display name are read from it.
                Cursor cursor = getContentResolver().query(data.getData(),
                        null, null, null, null);

                if (cursor.moveToFirst()) {
                    String phonenumber = cursor.getString(cursor
                            .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Removes dashes, brackets, spaces and the two listed international prefixes.
                    // For example, "(77) 123-4567" becomes "771234567". Setting the field then
                    // fires onTextChanged, which loads the tabs for that number.
                    phonenumber = phonenumber.replace("-", "").replace(")", "").replace("(", "").replace(" ", "").replace("+967", "").replace("00967", "");
                    binding.phoneInput.setText(phonenumber);
                    String name = cursor
                            .getString(cursor
                                    .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // The name comes straight from the picked row, unlike loadContactName, which
                    // searches contacts by number.
                    contactNameView.setText(name);


                }
                cursor.close();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bill_options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bill_clear:
                // Clearing the field fires onTextChanged with empty text, which removes the tabs
                // and restores the default title and colours unless a custom type is set.
                binding.phoneInput.setText("");
                tabAdapter.refresh();
                break;

            case R.id.bill_search:
                // A search needs 1 to 9 characters; any other length shows a prompt, clears the
                // field and refreshes the pager.
                if (binding.phoneInput.getText().length() > 9 || binding.phoneInput.getText().length() <= 0) {
                    ToastUtils.show("الرجاء ادخال رقم الهاتف لعرض السجل الشهري له");
                    binding.phoneInput.setText("");
                    tabAdapter.refresh();
                    return true;
                }
                // first day of the current month
                Calendar monthStart = Calendar.getInstance();
                monthStart.set(Calendar.DAY_OF_MONTH, 1);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String from = sdf.format(monthStart.getTime());
                // today
                String to = sdf.format(Calendar.getInstance().getTime());
                PaymentHistoryRequest request = new PaymentHistoryRequest();
                request.setSubscriberNumber(binding.phoneInput.getText().toString());
                request.setStartDate(StringUtil.formatDate(from));
                request.setEndDate(StringUtil.formatDate(to));
                request.setStatus("الكل");
                request.setTopupServiceName("الكل");

                Intent intent = new Intent(this, MiniHistoryActivity.class);
                intent.putExtra("PaymentHistoryRequest", request);
                startActivity(intent);

                break;
            case R.id.bill_paste:

                // Only the first clip item's text is used, trimmed; an empty or non-text clip
                // leaves the field unchanged. Pasted text then goes through onTextChanged like
                // typed input.
                ClipData clipData = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
                if (clipData == null || clipData.getItemCount() == 0 || clipData.getItemAt(0).getText() == null) {
                    break;
                }
                String text = clipData.getItemAt(0).getText().toString().trim();

                binding.phoneInput.setText(text);
                break;

        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // From two characters on, the first two characters, or customType when one is set, pick
        // the tab set. Shorter input takes the reset branch at the end.
        if (s.length() >= 2) {
            tabTitles.clear();
            String firstTwoDigits = s.subSequence(0, 2).toString();
            binding.phoneInputLayout.setErrorEnabled(false);
            // With a custom type the typed prefix is ignored. For example, type land with input
            // 771234567 still takes the land branch.
            if (hasCustom)
                firstTwoDigits = customType;


            // maxLength is set back to 9 on every call, and the 8-length branch below lowers it.
            // Input longer than 9 gets the invalid-number error; for example, ten digits starting
            // 77 show it.
            maxLength = 9;
            if (s.length() > 9 && maxLength == 9) {
                binding.phoneInputLayout.setCounterEnabled(true);
                binding.phoneInputLayout.setCounterMaxLength(9);
                binding.phoneInputLayout.setErrorEnabled(true);
                binding.phoneInputLayout.setError("رقم الهاتف غير صحيح");
            }
            // Each known prefix adds its tab titles and colour. An unknown prefix adds no titles
            // and, without a custom type, restores the default colours on Marshmallow and later.
            switch (firstTwoDigits) {

                case "73":
                    setThemeColor("#FFCA08");
                    tabTitles.add("رصيد ام تي ان");
                    tabTitles.add("باقات ام تي ان");
                    break;

                case "70":
                    tabTitles.add("رصيد واي");
                    setThemeColor("#763CAD");
                    break;

                case "77":
                    tabTitles.add("رصيد يمن موبايل");
                    tabTitles.add("باقات يمن موبايل");
                    tabTitles.add("كروت يمن موبايل");
                    setThemeColor("#B52B4C");
                    break;

                case "71":
                    tabTitles.add("رصيد سبأفون");
                    tabTitles.add("باقات سبأفون");
                    tabTitles.add("سبأفون وحدات اتصال");
                    setThemeColor("#00529C");
                    break;

                case "02":
                case "04":
                case "05":
                case "06":
                case "03":
                case "09":
                case "08":
                case "07":
                case "01":
                case "adsl":
                case "land":
                    // This group needs 8 characters and shows an 8-character counter; input longer
                    // than 8 shows the error.
                    maxLength = 8;
                    binding.phoneInputLayout.setCounterEnabled(true);
                    binding.phoneInputLayout.setCounterMaxLength(8);
                    if (s.length() > 8) {
                        binding.phoneInputLayout.setErrorEnabled(true);
                        binding.phoneInputLayout.setError("رقم الهاتف غير صحيح");
                    }

                    // With a custom type, only that service's tabs are added. Without one, a
                    // numeric prefix in this group gets both ADSL tabs and the fixed-line tab.
                    if (hasCustom) {
                        if (customType.equals("adsl")) {
                            tabTitles.add("انترنت ADSL");
                            tabTitles.add("باقات إنترنت ADSL");
                            setThemeColor("#37328C");

                        } else if (customType.equals("land")) {
                            tabTitles.add("الهاتف الثابت");
                            setThemeColor("#EF810E");
                        }
                    } else {
                        setThemeColor("#37328C");
                        tabTitles.add("انترنت ADSL");
                        tabTitles.add("باقات إنترنت ADSL");
                        tabTitles.add("الهاتف الثابت");
                    }
                    break;

                default:
                    if (!hasCustom) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            binding.toolbarBinding.toolbar.setBackgroundColor(getColor(R.color.colorPrimary));
                            getWindow().setStatusBarColor(getColor(R.color.colorAccent));
                        }

                    }


            }
            if (tabTitles.size() > 0) {
                // When any titles were added, the toolbar shows the first one at once, even before
                // the length is complete.
                titleView.setText(tabTitles.get(0));
            }
            // Tabs load only at the exact required length, for example prefix 77 with 9 characters
            // or prefix 05 with 8. Any other length, or a prefix that added no titles, goes to the
            // reset branch.
            if (tabTitles.size() > 0 && (maxLength == 9 && s.length() == 9 || maxLength == 8 && s.length() == 8)) {

                // Looks up the contact name, gives the adapter the new number, and rebuilds the
                // TabLayout from tabTitles while the tab card is hidden, showing the card again
                // afterwards.
                loadContactName(binding.phoneInput.getText().toString().trim());
                binding.tabCard.setVisibility(View.GONE);
                tabLayout.removeAllTabs();
                tabAdapter.setSubscriberNumber(binding.phoneInput.getText().toString());
                tabAdapter.refresh();

                for (int i = 0; i < tabTitles.size(); i++) {
                    titleView.setText(tabTitles.get(0));

                    tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));

                }
                binding.tabCard.setVisibility(View.VISIBLE);
                ViewHelper.attachWatcher(binding.phoneInput, this);
                tabAdapter.refresh();


            } else {
                // Putting the adapter on the ViewPager again and relinking the TabLayout makes the
                // tabs match the now-empty title list; the contact name is faded out and cleared.
                tabLayout.removeAllTabs();
                tabTitles.clear();
                binding.tabCard.setVisibility(View.GONE);
                tabAdapter.refresh();
                viewPager.setAdapter(tabAdapter);

                tabLayout.setupWithViewPager(viewPager);
                ViewFader.fadeOut(contactNameView);
                contactNameView.setText("");

            }

        } else {
            // Under two characters, the contact name, errors and tabs are cleared. Unless a custom
            // type fixed them, the default title and colours also come back.
            ViewFader.fadeOut(contactNameView);
            contactNameView.setText("");
            binding.phoneInputLayout.setHelperTextEnabled(false);
            binding.phoneInputLayout.setErrorEnabled(false);
            tabLayout.removeAllTabs();
            tabTitles.clear();
            if (!hasCustom) {

                binding.toolbarBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

                }
                titleView.setText("نافذة التسديدات");
            }

            binding.tabCard.setVisibility(View.GONE);
            tabAdapter.refresh();
            viewPager.setAdapter(tabAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Queries contact phone rows whose stored NUMBER equals the given string exactly, so a number
     * stored with spaces or a country prefix does not match. The first match's display name fades
     * in; no match or a null name fades the view out and clears it. Any exception is logged, and
     * the view is left as it was.
     */
    private void loadContactName(String phoneNumber) {
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] projection = null;
            String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?";
            String[] selectionArgs = {phoneNumber};
            Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cursor.moveToFirst()) {
                // Retrieve the contact name from the cursor
                int columnIndexName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String contactName = cursor.getString(columnIndexName);
                if (contactName != null) {
                    // Contact name found
                    cursor.close();
                    contactNameView.setText(contactName);
                    ViewFader.fadeIn(contactNameView);
                    return;
                } else {
                    // Contact has no name
                    cursor.close();
                    ViewFader.fadeOut(contactNameView);
                    contactNameView.setText("");
                }
            } else {
                // Phone number not found in contacts
                cursor.close();
                ViewFader.fadeOut(contactNameView);
                contactNameView.setText("");
            }
        } catch (Exception e) {
            Log.d(AppConstants.TAG, "getContactName: " + e.getMessage());
        }
    }


}
