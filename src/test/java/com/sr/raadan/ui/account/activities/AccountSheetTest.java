/*
 * Drives the account statement screen and its report under Robolectric. period selects a dropdown
 * entry, pick sets a date through the field's DatePickerDialog, and submit presses show and
 * returns the started Intent with its d1 and d2 extras. The first test checks the day, month and
 * range periods, an empty report, a filled table and the PDF that printing writes. The second
 * inserts a ledger row with a fraction and checks the total in the PDF.
 */
package com.sr.raadan.ui.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.sr.raadan.alsofi.R;

import java.io.File;
import java.text.Normalizer;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import testsupport.Server;
import testsupport.Views;
import testsupport.Wait;

/** The statement's period, the report's table with its running balance, and its PDF. */
@RunWith(RobolectricTestRunner.class)
public class AccountSheetTest {

    /**
     * Set by each test before period, pick or submit use it.
     */
    private AccountSheet sheet;

    private void period(int index) {
        AutoCompleteTextView dropdown = sheet.findViewById(R.id.spPeriod);
        // setText with filtering off puts the label in place without opening the list. The item
        // listener is then called by hand, because setText alone does not fire it.
        dropdown.setText(dropdown.getAdapter().getItem(index).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, null, index, index);
    }

    private void pick(int textId, int year, int month, int day) {
        sheet.findViewById(textId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so a month argument of 10 means November.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the date chosen in the dialog reaches the text field before the
        // next step reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent submit() {
        sheet.findViewById(R.id.showAccountSheet).performClick();
        return shadowOf(sheet).getNextStartedActivity();
    }

    @Test
    public void givesThePeriodShowsTheStatementAndPrintsIt() throws Exception {
        Server.start();
        Server.signIn("agent");
        sheet = Robolectric.buildActivity(AccountSheet.class).setup().get();
        // Submitting with no period or date chosen is refused with a toast.
        sheet.findViewById(R.id.showAccountSheet).performClick();
        assertEquals("يرجى اختيار البيانات كاملة", ShadowToast.getTextOfLatestToast());

        period(0);
        // Period 0 is a single day: 2026, month 10, day 2 becomes 2026-11-02 for both ends.
        pick(R.id.txtFromDate, 2026, 10, 2);
        Intent day = submit();
        assertEquals("2026-11-02", day.getStringExtra("d1"));
        assertEquals("2026-11-02", day.getStringExtra("d2"));
        period(1);
        // Period 1 is a month: any day in February 2024 gives that month's first and last days,
        // and the leap year makes the last day the 29th.
        pick(R.id.txtFromDate, 2024, 1, 10);
        Intent month = submit();
        assertEquals("2024-02-01", month.getStringExtra("d1"));
        assertEquals("2024-02-29", month.getStringExtra("d2"));
        period(2);
        // Period 2 is a free range: month 9 day 1 and month 11 day 31 give 2026-10-01 and
        // 2026-12-31.
        pick(R.id.txtFromDate, 2026, 9, 1);
        pick(R.id.txtToDate, 2026, 11, 31);
        Intent range = submit();
        assertEquals("2026-10-01", range.getStringExtra("d1"));
        assertEquals("2026-12-31", range.getStringExtra("d2"));

        // The February 2024 report is opened with the month Intent. The test waits for the debit
        // header cell and then expects printing to be refused for lack of data.
        AccountSheetReportActivity empty = Robolectric.buildActivity(AccountSheetReportActivity.class, month).setup().get();
        Wait.until(() -> Views.texts(empty.findViewById(R.id.tableView)).contains("مدين"));
        empty.findViewById(R.id.btnPrint).performClick();
        assertEquals("لا توجد بيانات للطباعة", ShadowToast.getTextOfLatestToast());

        AccountSheetReportActivity report = Robolectric.buildActivity(AccountSheetReportActivity.class, range).setup().get();
        // The range report is read once the cash-deposit row appears. 50000 must show both alone
        // and in the balance cell with its marker and padding exactly as formatted.
        Wait.until(() -> Views.texts(report.findViewById(R.id.tableView)).contains("إيداع نقدي"));
        List<String> cells = Views.texts(report.findViewById(R.id.tableView));
        assertTrue(cells.toString(), cells.contains("50000") && cells.contains(" له   50000"));

        report.findViewById(R.id.btnPrint).performClick();
        // Printing must open the file with an ACTION_VIEW intent of type application/pdf. If no
        // intent was started, the latest toast text becomes the failure message.
        Intent view = shadowOf(report).getNextStartedActivity();
        assertTrue(ShadowToast.getTextOfLatestToast(), view != null);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The PDF is written to the app's external Documents directory, and exactly one file must
        // be there.
        File[] pdfs = report.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles();
        assertEquals(1, pdfs.length);
        PdfReader reader = new PdfReader(pdfs[0].getAbsolutePath());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        // The Arabic comes out shaped and in visual order: reversed and normalised it reads as written.
        String arabic = Normalizer.normalize(new StringBuilder(text).reverse(), Normalizer.Form.NFKC);
        // The date and amount are matched on the raw page text, and the Arabic labels on the
        // reversed and normalised copy.
        assertTrue(text, text.contains("2026-11-01 50000.0") && arabic.contains("إيداع نقدي")
                && arabic.contains("كشف حساب") && arabic.contains("صفحة:1"));
    }

    @Test
    public void totalsFractionalAmountsInThePdf() throws Exception {
        Backend backend = Server.start();
        Server.signIn("agent");
        // A 10.5 debit dated inside the range is stored before the report opens, so it is among
        // the rows the report loads.
        JsonObject fee = new JsonObject();
        fee.addProperty("AccountId", 1);
        fee.addProperty("Statement", "رسوم خدمة");
        fee.addProperty("Debit", 10.5);
        fee.addProperty("Credit", 0.0);
        fee.addProperty("DateCreated", "2026-11-05");
        fee.addProperty("TimeCreated", "10:00:00");
        backend.insert("Ledger", fee);
        Intent range = new Intent().putExtra("d1", "2026-10-01").putExtra("d2", "2026-12-31");
        AccountSheetReportActivity report = Robolectric.buildActivity(AccountSheetReportActivity.class, range).setup().get();
        Wait.until(() -> Views.texts(report.findViewById(R.id.tableView)).contains("رسوم خدمة"));

        report.findViewById(R.id.btnPrint).performClick();
        // The directory is read right after the click without waiting, so the file must already
        // exist when the click handler returns.
        File[] pdfs = report.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles();
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getAbsolutePath()), 1);
        // 49989.5 is 50000 less the 10.5 fee, which shows that the PDF total keeps the fraction.
        assertTrue(text, text.contains("49989.5"));
    }
}
