package app.core.util;

import android.widget.EditText;
import android.widget.TextView;

public class EditTextUtils {

    /**
     * The trimmed text of the view, "" when it has none.
     */
    public static String textOf(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString().trim();
    }

    /**
     * For a field filled by the app's own keypad: focus keeps the cursor but brings up no system
     * keyboard.
     */
    public static void setup(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        editText.setCursorVisible(true);
    }
}
