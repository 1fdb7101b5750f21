package app.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * PRC resident identity numbers: 18 characters (17 digits and an ISO 7064 MOD 11-2 check
 * character, 0-9 or X), or the old 15-digit form. The birth date in the number must exist.
 */
public class IdCardUtils {
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[0-9X]$");
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String idNumber) {
        if (idNumber == null) {
            return false;
        }
        String id = idNumber.trim().toUpperCase(Locale.ROOT);
        if (ID_18.matcher(id).matches()) {
            return isDate(id.substring(6, 14)) && checkChar(id.substring(0, 17)) == id.charAt(17);
        }
        if (ID_15.matcher(id).matches()) {
            return isDate("19" + id.substring(6, 12));
        }
        return false;
    }

    /**
     * The check character for the first 17 digits of an 18-character number.
     */
    static char checkChar(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
