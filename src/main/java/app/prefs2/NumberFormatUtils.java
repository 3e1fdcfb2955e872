/*
 * Turns a number into words by splitting it into groups of three digits from the largest power of
 * 1000 down. Each nonzero group is named with its scale word and joined to the next by the
 * conjunction. The scale arrays reach index 6, which is enough for any long, since 1000^6 is below
 * Long.MAX_VALUE.
 */
package app.prefs2;

/**
 * Writes a whole number in Arabic words, as shown beside amounts: 1500 gives
 * "ألف وخمسمائة", 2000000 gives "مليونان". Callers append the currency.
 */
public final class NumberFormatUtils {

    private static final String[] ONES = {"", "واحد", "اثنان", "ثلاثة", "أربعة", "خمسة", "ستة", "سبعة",
            "ثمانية", "تسعة", "عشرة", "أحد عشر", "اثنا عشر", "ثلاثة عشر", "أربعة عشر", "خمسة عشر",
            "ستة عشر", "سبعة عشر", "ثمانية عشر", "تسعة عشر"};
    private static final String[] TENS = {"", "", "عشرون", "ثلاثون", "أربعون", "خمسون", "ستون", "سبعون",
            "ثمانون", "تسعون"};
    private static final String[] HUNDREDS = {"", "مائة", "مائتان", "ثلاثمائة", "أربعمائة", "خمسمائة",
            "ستمائة", "سبعمائة", "ثمانمائة", "تسعمائة"};
    // Index i names 1000^i: singular, dual, and the plural used for 3 to 10.
    private static final String[] SCALES = {"", "ألف", "مليون", "مليار", "تريليون", "كوادريليون", "كوينتليون"};
    private static final String[] SCALES_DUAL = {"", "ألفان", "مليونان", "ملياران", "تريليونان", "كوادريليونان", "كوينتليونان"};
    private static final String[] SCALES_PLURAL = {"", "آلاف", "ملايين", "مليارات", "تريليونات", "كوادريليونات", "كوينتليونات"};

    public static String format(double amount) {
        // Fractions are rounded away, e.g. 1499.6 becomes 1500.
        long number = Math.round(amount);
        if (number == 0) {
            return "صفر";
        }
        if (number < 0) {
            // Negative numbers get the prefix and are written as their absolute value.
            return "سالب " + format(-number);
        }
        StringBuilder sb = new StringBuilder();
        long rest = number;
        long scale = 1;
        int level = 0;
        // Finds the top group. For 1500: 1500/1 ≥ 1000, so scale becomes 1000 and level 1;
        // 1500/1000 is 1, which is below 1000, so the loop stops.
        while (rest / scale >= 1000) {
            scale *= 1000;
            level++;
        }
        // For 1500, level 1 takes group 1 with rest 500, then level 0 takes group 500. Zero groups
        // are skipped, so 1000005 joins only the million and the 5.
        for (; level >= 0; level--, scale /= 1000) {
            int group = (int) (rest / scale);
            rest %= scale;
            if (group == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(" و");
            }
            sb.append(group(group, level));
        }
        return sb.toString();
    }

    private static String group(int n, int level) {
        if (level == 0) {
            return belowThousand(n);
        }
        // One and two of a scale use the single and dual words alone, with no number in front,
        // e.g. 2000000 gives SCALES_DUAL[2].
        if (n == 1) {
            return SCALES[level];
        }
        if (n == 2) {
            return SCALES_DUAL[level];
        }
        // From 3 to 10 the plural scale word follows the number; from 11 up, the singular does.
        if (n <= 10) {
            return belowThousand(n) + " " + SCALES_PLURAL[level];
        }
        return belowThousand(n) + " " + SCALES[level];
    }

    private static String belowThousand(int n) {
        String hundreds = HUNDREDS[n / 100];
        String tens = belowHundred(n % 100);
        if (hundreds.isEmpty()) {
            return tens;
        }
        // 500 gives HUNDREDS[5] alone, since belowHundred(0) is empty. 525 joins HUNDREDS[5] and
        // the words for 25.
        return tens.isEmpty() ? hundreds : hundreds + " و" + tens;
    }

    private static String belowHundred(int n) {
        if (n < 20) {
            return ONES[n];
        }
        int ones = n % 10;
        // Units come before tens, e.g. 25 gives ONES[5], the conjunction, then TENS[2]; 20 gives
        // TENS[2] alone.
        return ones == 0 ? TENS[n / 10] : ONES[ones] + " و" + TENS[n / 10];
    }
}
