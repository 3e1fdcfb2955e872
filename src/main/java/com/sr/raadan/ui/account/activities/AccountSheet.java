/*
 * Lets the user choose a statement period and its dates, then opens AccountSheetReportActivity
 * with the resulting range. setupSpinner fills the period options, initDatePickers puts today's
 * date in both date fields and builds one dialog for each field, and initListeners records the
 * chosen period and shows the to-date fields only for the third option. On submit, onClick uses
 * the stored selectedIndex to derive fromDate and toDate from the field texts. It sends them as
 * the extras "d1" and "d2".
 */
package com.sr.raadan.ui.account.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import app.holder.BaseActivity;
import app.databinding.AccountSheetBinding;
import app.prefs2.AdapterBinder;
import app.prefs2.StringUtil;
import app.prefs2.ToastUtils;

import com.sr.raadan.alsofi.R;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountSheet extends BaseActivity<AccountViewModel, AccountSheetBinding> {

    /**
     * Set only when submit is handled, from the date field texts, then passed on as extras.
     */
    String fromDate, toDate;
    private DatePickerDialog fromPicker, toPicker;
    private SimpleDateFormat dateFormat;

    /**
     * Order matters: positions 0, 1 and 2 match the selectedIndex cases in onClick, and entry 2 is
     * compared by text to decide whether the to-date fields show. setupSpinner appends to this
     * list each time it runs.
     */
    List<String> options = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_sheet;
    }

    @Override
    protected void initView() {

        // Runs first so options already holds its three entries before any listener or picker
        // callback reads options.get(2).
        setupSpinner();
        binding.toolbar.titleText.setText("كشف الحساب");
        // Shared by the picker callbacks and the submit parsing; the fixed pattern with Locale.US
        // keeps the digits ASCII, so text written by the pickers parses back with the same format.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        initDatePickers();
    }

    private void initDatePickers() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Both fields start on today's date, passed through StringUtil.formatDate before display.
        String formattedDate = dateFormat.format(Calendar.getInstance().getTime());
        binding.fromDateText.setText(StringUtil.formatDate(formattedDate));
        binding.toDateText.setText(StringUtil.formatDate(formattedDate));

        // Taps on either date field go to onClick, which shows the matching dialog.
        binding.fromDateText.setOnClickListener(this::onClick);
        binding.toDateText.setOnClickListener(this::onClick);


        // Both dialogs open on today's date and are built once, then reused on every tap.
        Calendar newCalendar = Calendar.getInstance();
        fromPicker = new DatePickerDialog(getActivityContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The dialog reports a 0-based month, which is what Calendar.set expects, so no
                // adjustment is needed.
                newDate.set(year, monthOfYear, dayOfMonth);

                // Both branches format with the same yyyy-MM-dd pattern, so the from-field text
                // has that form whichever period is chosen.
                if(binding.periodDropdown.getText().toString() == options.get(2)) {
                    binding.fromDateText.setText(dateFormat.format(newDate.getTime()));
                } else {
                    binding.fromDateText.setText(AccountSheet.this.dateFormat.format(newDate.getTime()));
                }

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        toPicker = new DatePickerDialog(getActivityContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                binding.toDateText.setText(AccountSheet.this.dateFormat.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void initListeners() {
        binding.toolbar.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.submitButton.setOnClickListener(this::onClick);

        binding.periodDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored position drives the submit switch, while the text comparison below
                // controls the to-date views.
                selectedIndex = position;
                if(binding.periodDropdown.getText().toString().equals(options.get(2))){
                    binding.toDateLabel.setVisibility(View.VISIBLE);
                    binding.toDateText.setVisibility(View.VISIBLE);
                } else {
                    // For day and month periods the end date is derived from the from-date, so the
                    // to-date field is hidden.
                    binding.toDateLabel.setVisibility(View.GONE);
                    binding.toDateText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts at 0; submit is still refused while the dropdown text is empty.
     */
    private int selectedIndex;


    @Override
    public void onClick(View v) {
        if (v.equals(binding.submitButton)) {
            // Empty dropdown text means no period has been picked, so only a toast is shown.
            if (TextUtils.isEmpty(binding.periodDropdown.getText())) {
                ToastUtils.show("يرجى اختيار البيانات كاملة");
            } else {
                switch (selectedIndex) {
                    // Single day: both ends of the range come from the from-date text.
                    case 0:
                        fromDate = binding.fromDateText.getText().toString();
                        toDate = binding.fromDateText.getText().toString();
                        break;
                    case 1:
                        fromDate = binding.fromDateText.getText().toString();
                        Date date = null;
                        try {
                            // Parsing expects the yyyy-MM-dd text that the picker callbacks write.
                            date = dateFormat.parse(fromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Month: the range runs from the first to the last day of the from-date's
                        // month. For example, day 17 of a 30-day month gives day 1 and day 30;
                        // getActualMaximum follows the month's real length.
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                        fromDate = dateFormat.format(calendar.getTime());
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                        toDate = dateFormat.format(calendar.getTime());
                        break;
                    case 2:
                        fromDate = binding.fromDateText.getText().toString();
                        toDate = binding.toDateText.getText().toString();
                        break;
                }
                // AccountSheetReportActivity reads these "d1" and "d2" keys as the range start and
                // end.
                Bundle bundle = new Bundle();
                bundle.putString("d1", fromDate);
                bundle.putString("d2", toDate);
                startActivity(new Intent(this, AccountSheetReportActivity.class).putExtras(bundle));

            }

        } else if (v.equals(binding.fromDateText)) {
            fromPicker.show();
        } else if (v.equals(binding.toDateText)) {
            toPicker.show();
        }
    }

    public void setupSpinner() {
        options.add("خلال يوم");
        options.add("خلال شهر");
        options.add("خلال الفترة من");
        AdapterBinder.setAutoCompleteItems(getActivityContext(), binding.periodDropdown, options);
    }
}
