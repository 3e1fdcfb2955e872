package printer;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sr.raadan.bean.Payment;

import java.util.ArrayList;
import java.util.List;

import printer.device.PrinterDevice;

/**
 * The one printer manager of the app. It holds the payments to print and sends print jobs to the
 * printer, one line per payment.
 */
public class PrinterManager {

    private static PrinterManager instance;

    private final List<Payment> printData = new ArrayList<>();

    public static synchronized PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    /**
     * Shows the screen's print button.
     */
    public void attachFab(FloatingActionButton fab) {
        fab.show();
    }

    public List<Payment> getPrintData() {
        return printData;
    }

    /**
     * Each line holds the payment's date, service, subscriber number and amount, separated by
     * tabs.
     */
    public void printPayments(Context context, List<Payment> payments) {
        StringBuilder job = new StringBuilder();
        for (Payment payment : payments) {
            job.append(payment.getDateCreated()).append('\t')
                    .append(payment.getTopupServiceName()).append('\t')
                    .append(payment.getSubscriberNumber()).append('\t')
                    .append(payment.getAmount()).append('\n');
        }
        PrinterDevice.print(job.toString());
    }
}
