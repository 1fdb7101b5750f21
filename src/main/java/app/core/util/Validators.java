package app.core.util;

import java.util.regex.Pattern;

public class Validators {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CAPTCHA = Pattern.compile("^\\d{6}$");

    /**
     * An 11-digit mainland China mobile number, e.g. 13800138000.
     */
    public static boolean isPhoneValid(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * A 6-digit SMS code.
     */
    public static boolean isCaptchaValid(String captcha) {
        return captcha != null && CAPTCHA.matcher(captcha).matches();
    }
}
