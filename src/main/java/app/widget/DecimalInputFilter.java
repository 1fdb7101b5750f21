/*
 * Accepts an edit only if the resulting text has at most numBeforeDec digits, optionally followed
 * by a point and at most numAfterDec digits. With (2, 1), "12.5" passes and "123" is rejected. A
 * lone point typed into an empty field becomes "0.".
 */
package app.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    public Pattern pattern;
    
    public DecimalInputFilter(int numBeforeDec, int numAfterDec) {
        pattern = Pattern.compile(String.format(Locale.CHINA, "[0-9]{0,%d}+(\\.[0-9]{0,%d})?", numBeforeDec, numAfterDec));
    }
    
    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
       
        if (".".contentEquals(source) && "".equals(dest.toString())) {
            return "0.";
        }
        
        StringBuilder stringBuilder = new StringBuilder(dest);
        stringBuilder.replace(destStart, destEnd, source.toString());
    
        // An empty string discards the input; null keeps it as typed.
        if (!pattern.matcher(stringBuilder.toString()).matches()) { return ""; }
        
        return null;
    }
}
