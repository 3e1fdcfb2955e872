package printer.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside printer, a device that is no part of this app: PrinterManager sends it
 * the text of each print job. It prints nothing; it keeps every job's text, in order, so a test
 * can read what would have been printed.
 */
public final class PrinterDevice {

    private static final List<String> printed = new ArrayList<>();

    public static synchronized void print(String text) {
        printed.add(text);
    }

    public static synchronized List<String> getPrinted() {
        return new ArrayList<>(printed);
    }
}
