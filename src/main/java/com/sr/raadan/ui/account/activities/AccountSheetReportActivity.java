/*
 * Loads the account entries for the range passed in the "d1" and "d2" extras and shows them in a
 * LegacyTableView with a running balance. When the print button is pressed, it writes the same
 * entries to a right-to-left PDF table with totals and opens that PDF in a viewer. The entries
 * field links the two paths: the observer's success callback fills it, and onPrintClick prints
 * only when it holds rows. The columns list sets the cell order for both views; addEntryRow walks
 * it by index and addSummaryRows matches it by header text.
 */
package com.sr.raadan.ui.account.activities;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import app.account.PdfFooterEvent;
import app.holder.BaseActivity;
import app.databinding.TableBinding;
import app.prefs2.NumberFormatUtils;
import app.prefs2.PrefsUtils;
import app.prefs2.StringUtil;
import app.prefs2.ToastUtils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.EntryDetails;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.account.viewmodel.AccountViewModel;
import com.sr.raadan.ui.components.LegacyTableView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountSheetReportActivity extends BaseActivity<AccountViewModel, TableBinding> {

    /**
     * Order here fixes the PDF cell order and must match the indices in addEntryRow and the header
     * texts in addSummaryRows.
     */
    private ArrayList<String> columns;
    /**
     * Created in printReport before any cell is added; addCell and addSpannedCell depend on it.
     */
    private Font font;

    String displayName;
    /**
     * Null until the first successful load, so printing before then only shows a toast.
     */
    private List<EntryDetails> entries;
    LegacyTableView tableView;
    @Override
    protected int getLayoutId() {
        return R.layout.account_sheet_dialog;
    }

    @Override
    protected void initView() {
        binding.toolbarBinding.titleText.setText("تقرير كشف الحساب");
        tableView = binding.tableView;
        binding.submitButton.setOnClickListener(this::onPrintClick);
        columns = new ArrayList<>();
        columns.add("مدين");
        columns.add("دائن");
        columns.add("البيان");
        columns.add("الرصيد");
        columns.add("التاريخ");

        if (getIntent() != null) {
            String fromDate = getIntent().getExtras().getString("d1");
            String toDate = getIntent().getExtras().getString("d2");

            // The observer is tied to this activity's lifecycle, and handler forwards a successful
            // result to onSuccess.
            viewModel.getAccountSheet(fromDate, toDate).observe(this, new Observer<Resource<List<EntryDetails>>>() {
                @Override
                public void onChanged(Resource<List<EntryDetails>> listResource) {
                    listResource.handler(new ResourceCallback<List<EntryDetails>>() {
                        @Override
                        public void onSuccess(List<EntryDetails> entries) {
                            LegacyTableView.setHeaders("مدين", "دائن", "البيان", "الرصيد", "التاريخ");

                            AccountSheetReportActivity.this.entries = entries;
                            // Running balance is credit minus debit, added row by row. For
                            // example, a credit of 100 followed by a debit of 150 gives 100, then
                            // -50, shown as 50 with the "عليه" label. A balance of exactly zero
                            // also takes that label, because only a value above 0 gets "له".
                            double balance=0.0;
                            for (int i = 0; i < entries.size(); i++)
                            { balance+=      entries.get(i).getCredit() - entries.get(i).getDebit();
                                // Debit and credit are rounded to whole numbers for display only;
                                // the stored entries keep their exact values for the PDF.
                                LegacyTableView.addRow(Math.round(entries.get(i).getDebit()) + "",
                                        Math.round(entries.get(i).getCredit()) + "",
                                        entries.get(i).getStatement(),
                                        balance > 0.0 ? " له   " + Math.round(Math.abs(balance))   :  "عليه  "  + (Math.round(Math.abs(balance)) ),
                                        (entries.get(i).getDateCreated()));
                            }




                            // Rows built through the static LegacyTableView calls are copied into
                            // the view before styling, and render draws it at the end.
                            tableView.setContent(LegacyTableView.getContent());
                            tableView.setTitle(LegacyTableView.getTitle());

                            tableView.setBottomShadowVisible(false);

                            tableView.setShowZoomControls(false);
                            tableView.setHighlight(LegacyTableView.HIGHLIGHT);
                            tableView.setFooterTextAlignment(LegacyTableView.TEXT_ALIGNMENT);


                            tableView.setContentTextSize(40);
                            tableView.setTitleTextSize(40);
                            tableView.setShowZoomControls(false);
                            tableView.setTitleTextAlignment(LegacyTableView.TEXT_ALIGNMENT);
                            tableView.setContentTextAlignment(LegacyTableView.TEXT_ALIGNMENT);

                            tableView.setBottomShadowColorTint("#ffffff");
                            tableView.setBackgroundOddColor("#FF0000");
                            tableView.setBorderSolidColor("#000");
                            tableView.setHeaderBackgroundLinearGradientBOTTOM("#f6f6f6");
                            tableView.setHeaderBackgroundLinearGradientTOP("#000");
                            tableView.setBorderSolidColor("#009688");
                            tableView.setTitleFont(LegacyTableView.TITLE_FONT);

                            tableView.setZoomEnabled(true);
                            tableView.setShowZoomControls(true);
                            tableView.setContentTextColor("#000");
                            tableView.render();
                        }
                    });
                }
            });

        }

    }

    private void onPrintClick(View view) {

        if (entries != null && entries.size() > 0) {
            printReport();
        } else {
            ToastUtils.show("لا توجد بيانات للطباعة");
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners() {
        initDefaultListeners();
    }

    private void printReport() {
        // A4 page with zero side margins and 5-point top and bottom margins; the table's own width
        // percentage sets its side space.
        Document document = new Document(PageSize.A4, 0, 0, 5, 5);
        File file;
        PdfPTable table;
        try {

            ContextWrapper contextWrapper = new ContextWrapper(this);
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", new Locale("EN"));
            File directory = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            String formattedDate = sdf.format(date);
            // The timestamp down to the second makes each print produce a new file in the app's
            // external documents folder.
            file = new File(directory, "كشف حساب" + formattedDate + ".pdf");
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));

            PdfFooterEvent event = new PdfFooterEvent();
            // The footer event is registered before open so it applies to every page.
            writer.setPageEvent(event);

            document.open();

            // Identity-H encoding with embedding lets the Arabic glyphs from the bundled font
            // render in the PDF.
            font = new Font(BaseFont.createFont("assets/fonts/CoconNextArabicLight.otf", BaseFont.IDENTITY_H, true), 9, Font.NORMAL, BaseColor.BLACK);
            table = new PdfPTable(5);
            table.setWidthPercentage(90.0F);
            table.setSpacingBefore(10.0F);

            // Relative widths: the statement column gets 30 of the 70 parts, and each other column
            // gets 10.
            int[] cols = new int[]{10, 10, 30, 10, 10};
            table.setSpacingAfter(100.0F);
            table.setWidths(cols);
            table.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
            displayName=PrefsUtils.getString("DisplayName","");

            // Title cells span all five columns, each filling a whole row.
            addSpannedCell(table, "كشف حساب   : " +displayName , columns.size());
            addSpannedCell(table, StringUtil.getReportTitle(), columns.size());

            double totalDebit = 0, totalCredit = 0, balance = 0;

            // Totals and running balance use the same credit-minus-debit rule as the on-screen
            // table, so both show matching balances.
            for (int i = 0; i < entries.size(); i++) {
                totalDebit += entries.get(i).getDebit();
                totalCredit += entries.get(i).getCredit();
                balance += (entries.get(i).getCredit() - entries.get(i).getDebit());
                addEntryRow(entries.get(i), table, balance);
            }

            addSummaryRows(table, totalDebit, totalCredit, balance);

            document.add(table);

            // The document is closed before the viewer is launched so the file is complete on
            // disk.
            document.close();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FileProvider hands the viewer a content URI for the file; the authority must match a
            // provider declared for this package.
            Uri uri = FileProvider.getUriForFile(AccountSheetReportActivity.this, getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            // Any failure in building, writing or opening the file ends in a toast with the
            // exception message.
            ToastUtils.show(e.getMessage());
        }
    }


    public void addSummaryRows(PdfPTable table, double totalDebit, double totalCredit, double balance) {

        // The first summary row adds one cell each for debit and credit, plus one cell spanning
        // size minus 2 (3 columns) for the date header. The statement and balance headers match no
        // case, so the row fills exactly five columns.
        for (String column : columns) {
            switch (column) {
                case "مدين":
                    addCell(table, totalDebit + "");
                    break;
                case "دائن":
                    addCell(table, totalCredit + "");
                    break;
                case "التاريخ":
                    addSpannedCell(table, "الإجمالي", columns.size() - 2);
                    break;
            }
        }

        for (String column : columns) {
            switch (column) {
                case "مدين":
                    // The balance goes in the debit cell when negative and in the credit cell when
                    // positive, with "0" in the other. For example, -50 gives "-50.0", then "0",
                    // then the label with 50 in the spanned cell.
                    if (balance < 0) {
                        addCell(table, balance + "");
                    } else {
                        addCell(table, "0");
                    }
                    break;
                case "دائن":
                    if (balance > 0) {
                        addCell(table, balance + "");
                    } else {
                        addCell(table, "0");
                    }
                    break;
                case "التاريخ":
                    addSpannedCell(table, (balance > 0 ? "لكم " : "عليكم ") + NumberFormatUtils.format(Math.abs(balance)), columns.size() - 2);
            }
        }
    }

    private void addEntryRow(EntryDetails entry, PdfPTable table, double balance) {
        // The index cases must follow the order of columns set in initView; the balance cell shows
        // the unrounded absolute value.
        for (int i = 0; i < columns.size(); i++) {
            switch (i) {
                case 0:
                    addCell(table, entry.getDebit() + "");
                    break;
                case 1:
                    addCell(table, entry.getCredit() + "");
                    break;
                case 2:
                    addCell(table, entry.getStatement() + "");
                    break;
                case 3:
                    addCell(table, balance > 0 ? ("له : " + Math.abs(balance)) : (" عليه : " + Math.abs(balance) + ""));
                    break;
                case 4:
                    addCell(table, entry.getDateCreated() + "");
                    break;
            }
        }
    }

    private void addCell(PdfPTable table, String content) {
     PdfPCell cell = new PdfPCell(new Phrase(content, font));
     // Each cell is set right-to-left itself so Arabic text lays out correctly inside it.
     cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        cell.setPadding(5.0F);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);
    }

    private void addSpannedCell(PdfPTable table, String content, int colspan) {

        PdfPCell cell = new PdfPCell(new Phrase(content, font));
        cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        // The span is the number of table columns this cell covers within the 5-column row.
        cell.setColspan(colspan);
        cell.setPadding(5.0F);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(cell);
    }
}
