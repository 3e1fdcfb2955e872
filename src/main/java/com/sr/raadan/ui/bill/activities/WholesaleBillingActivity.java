/*
 * Runs a screen where the user types or picks a phone number and, for three known two-digit
 * prefixes at nine digits, gets one tab for that number. initViews and initListeners wire the
 * bindings and make the activity the input's TextWatcher. onTextChanged then does the work on each
 * edit: it checks length, looks up a saved contact name, tints the bars, and rebuilds the pager
 * through setupTabs. The contact picker opened in onClick returns through onActivityResult, which
 * writes a cleaned number back into the input and so runs onTextChanged again.
 */
package com.sr.raadan.ui.bill.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.databinding.MainTabsBinding;
import app.holder.BaseActivity;
import app.prefs2.AppConstants;
import app.prefs2.PermissionHelper;
import app.prefs2.ViewFader;
import app.prefs2.ViewHelper;

import com.google.android.material.tabs.TabLayout;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.bill.viewmodel.BillViewModel;

import app.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class WholesaleBillingActivity extends BaseActivity<BillViewModel, MainTabsBinding> implements TextWatcher {
    TabLayout tabLayout;
    /**
     * Titles for the pager, cleared and refilled on each qualifying edit; onTextChanged adds at
     * most one entry.
     */
    ArrayList<String> tabTitles;
    ViewPager viewPager;
    TabPagerAdapter tabAdapter;
    /**
     * Static and set in initViews; onTextChanged, onActivityResult and loadContactName all write
     * to it.
     */
    public static TextView contactNameView;


    @Override
    protected void initViews() {
            tabLayout = binding.tabs;
            viewPager = binding.viewPager;
            binding.toolbar.titleText.setText(" جملة : سبأفون - موبايل - ام تي ان");
            tabTitles = new ArrayList<>();
            contactNameView = binding.displayNameText;
            // The adapter takes the search text as it is when the views are set up; setupTabs
            // builds a new one with the number typed since.
            tabAdapter = new TabPagerAdapter(getContext(), getSupportFragmentManager(), tabTitles,binding.phoneInput.getText().toString());
    }
    @Override
    protected void initListeners() {
        setupToolbar();
        // With the activity as the watcher, every edit runs onTextChanged, including the setText
        // in onActivityResult.
        binding.phoneInput.addTextChangedListener(this);
    }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgConcat:
                        // The picker opens only after READ_CONTACTS is granted; a denial leaves
                        // the screen unchanged.
                        PermissionHelper.requestPermission(this, Manifest.permission.READ_CONTACTS, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                // Request code 0 is the code onActivityResult checks for.
                                startActivityForResult(intent, 0);
                            }
                            @Override
                            public void onDenied() {}
                        });
                        break;
                }
            }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
       // Input under two characters skips the prefix logic and goes to the reset branch at the
       // end.
       if (s.length() >=2) {
           String prefix = s.subSequence(0, 2).toString();
           // Clears the error from the last edit before the length is checked again.
           binding.phoneInputLayout.setErrorEnabled(false);
           switch (prefix) {
               case "73":
               case "71":
               case "77":
                   // Only the three known prefixes get a nine-digit counter and an error once the
                   // text is longer; other prefixes get neither.
                   binding.phoneInputLayout.setCounterEnabled(true);
                   binding.phoneInputLayout.setCounterMaxLength(9);
                   if (s.length() > 9) {
                       binding.phoneInputLayout.setErrorEnabled(true);
                       binding.phoneInputLayout.setError("رقم الهاتف غير صحيح");
                   }
                   break;
               default:
           }
           // Only eight or nine characters trigger the name lookup and the tab rebuild: "77123456"
           // looks up a name but adds no tab, while "771234567" adds one.
           if(s.length() >= 8 && s.length() <= 9) {
               //////////////////// Get Contact Name ////////////////////////
               loadContactName(binding.phoneInput.getText().toString().trim());
               //////////////////// End Get Contact Name ////////////////////////
                   tabTitles.clear();
                   binding.tabCard.setVisibility(View.GONE);
                   switch (prefix) {
                       case "73":
                           // A tab is added only at exactly nine characters. The status bar is
                           // tinted only from Lollipop, where setStatusBarColor exists, and the
                           // keyboard is hidden on every level.
                           if(s.length() == 9) {
                               tabTitles.add("إم تي إن جملة");
                               binding.toolbar.toolbar.setBackgroundColor(Color.parseColor("#FFCA08"));
                               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                   getWindow().setStatusBarColor(Color.parseColor("#FFCA08"));
                                   ViewHelper.hideKeyboard(binding.phoneInput,getContext());
                           } else {
                                   ViewHelper.hideKeyboard(binding.phoneInput,getContext());
                           }
                           }
                           break;
                       case "77":
                           if(s.length() == 9) {
                               tabTitles.add("يمن موبايل جملة");
                               binding.toolbar.toolbar.setBackgroundColor(Color.parseColor("#B52B4C"));
                               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                   getWindow().setStatusBarColor(Color.parseColor("#B52B4C"));
                                   ViewHelper.hideKeyboard(binding.phoneInput,getContext());
                           } else {
                                   ViewHelper.hideKeyboard(binding.phoneInput,getContext());
                               }
                           }
                           break;
                       case "71":
                           if(s.length() == 9) {
                               tabTitles.add("سبأفون جملة");
                               binding.toolbar.toolbar.setBackgroundColor(Color.parseColor("#00529C"));
                               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                   getWindow().setStatusBarColor(Color.parseColor("#00529C"));
                                   ViewHelper.hideKeyboard(binding.phoneInput,getContext());
                               } else {
                                   ViewHelper.hideKeyboard(binding.phoneInput,getContext());
                               }
                           }
                           break;
                       default:
                           break;
                   }
                   // setupTabs hands the new adapter the current number. setupWithViewPager fills
                   // tabs from that adapter, so they are removed and added again from tabTitles.
                   setupTabs();
                   tabLayout.removeAllTabs();
               for (int i = 0; i < tabTitles.size(); i++) {
                   // Each pass sets the toolbar title to the first entry, which is the only one
                   // added above.
                   binding.toolbar.titleText.setText(tabTitles.get(0));
                   tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
               }
               // The card shows only when a known prefix reached nine characters.
               if (tabTitles.size() > 0) {
                   binding.tabCard.setVisibility(View.VISIBLE);
               }
           } else {
               // Lengths 2 to 7 and above 9 clear the tabs and reattach the adapter made earlier.
               // They also fade out and blank the contact name.
               tabLayout.removeAllTabs();
               tabTitles.clear();
               binding.tabCard.setVisibility(View.GONE);
               tabAdapter.notifyDataSetChanged();
               viewPager.setAdapter(tabAdapter);
               tabLayout.setupWithViewPager(viewPager);
               ViewFader.fadeOut(contactNameView);
               contactNameView.setText("");
           }
       }else {
           // Under two characters the same reset runs and the error and helper text are turned
           // off, but the contact name is left as it is.
           tabLayout.removeAllTabs();
           tabTitles.clear();
           binding.tabCard.setVisibility(View.GONE);
           tabAdapter.notifyDataSetChanged();
           viewPager.setAdapter(tabAdapter);
           tabLayout.setupWithViewPager(viewPager);
           binding.phoneInputLayout.setErrorEnabled(false);
           binding.phoneInputLayout.setHelperTextEnabled(false);
       }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
    /**
     * Builds a new adapter each call so the pages get the number as it stands now, then attaches
     * it and syncs the tab strip.
     */
    public void setupTabs() {
        tabAdapter = new TabPagerAdapter(getContext(), getSupportFragmentManager(), tabTitles, binding.phoneInput.getText().toString());
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Handles only the contact-picker result launched from onClick with a successful pick.
        if ((reqCode == 0) && (resultCode == Activity.RESULT_OK) ) {
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String id =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // HAS_PHONE_NUMBER is read as a string and parsed; only a value of 1 leads to the
                // phone-row query.
                int num = Integer.valueOf(hasNumber);
                if (num == 1) {
                    Cursor numbers = getContentResolver().query
                            (ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    // Only the first phone row of the contact is used.
                    if (numbers.moveToNext()) {
                        String nameFromDB = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String numberFromDB = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                           // Strips spaces, brackets and dashes, then drops a leading "+967" when
                           // more than nine characters remain. For example, "+967 77-123-4567"
                           // becomes "+967771234567" (13 characters) and then "771234567".
                           String numberSelected = numberFromDB.replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
                           if (numberSelected.length() > 9) {
                               String substring = numberSelected.substring(0, 4);
                               if (substring.equals("+967")) {
                                   numberSelected = numberSelected.substring(4);
                               }
                           }
                           // setText runs onTextChanged, which may load a name itself; the next
                           // line runs afterwards, so the picked name is the one left showing.
                           binding.phoneInput.setText(numberSelected);
                           contactNameView.setText(nameFromDB);

                    }
                    numbers.close();
                }
            }
            cursor.close();
        }
    }
    /**
     * Looks for a phone row whose NUMBER column equals the text exactly as typed. It shows that
     * row's name with a fade-in, and otherwise fades out and blanks the view; the cursor is closed
     * on each path.
     */
    private void loadContactName(String phoneNumber) {
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI ;
            String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?";
            String[] selectionArgs = {phoneNumber};
            Cursor cursor = getContentResolver().query(uri,null, selection, selectionArgs, null);
            if (cursor.moveToFirst()) {
                int nameColumnIndex = cursor .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME); String name = cursor.getString(nameColumnIndex);
                if (name != null) {
                    cursor.close();
                    contactNameView.setText(name);
                    ViewFader.fadeIn(contactNameView);
                    return;
                } else {
                    cursor.close();
                    ViewFader.fadeOut(contactNameView);
                    contactNameView.setText("");
                }

                } else {
                cursor.close();
                ViewFader.fadeOut(contactNameView);
                contactNameView.setText("");
            }
        } catch (Exception e) {
            // An exception is only logged and leaves the name view as it was.
            Log.d(AppConstants.TAG, "getContactName: " + e.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesale_billing;
    }
}
