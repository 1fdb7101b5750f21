/*
 * Checks ID-number input by applying the proposed change, with the source uppercased, to the
 * current text. The result is tested only when it reaches 15 or 18 characters, where it must be 15
 * digits, or 17 digits followed by a digit or X.
 */
package app.widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.orhanobut.logger.Logger;

import java.util.regex.Pattern;

public class IdCardInputFilter implements InputFilter {
    
    private final Pattern idCardPattern = Pattern.compile("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)");
    
    private static final String CHECK_CHAR ="X";
    
    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
    
        Logger.d("source:%s | start:%d | end:%s", source.toString(),sourceStart,sourceEnd);
        Logger.d("dest:%s | dstart:%d | dend:%d", dest.toString(), destStart, destEnd);
        
        //多个字符中包含X
        if (source.length() > 1 && source.toString().contains(CHECK_CHAR)) {
            return "";
        }
        
        StringBuilder stringBuilder = new StringBuilder(dest);
        
        // Uppercasing applies only to this check copy; returning null inserts the source exactly
        // as typed.
        stringBuilder.replace(destStart, destEnd, source.toString().toUpperCase());
        
        String results = stringBuilder.toString();
        
        Logger.d("result temp:" + results);
        Logger.d("-------------------------------------------------------------------------");
        
        boolean matches = idCardPattern.matcher(results).matches();
        
        // Other lengths are accepted without checking, so a 12-digit partial entry passes while it
        // is typed.
        if (results.length() == 15 || results.length() == 18) {
           return matches ? null:"";
        }
    
        return null;
    }
}
