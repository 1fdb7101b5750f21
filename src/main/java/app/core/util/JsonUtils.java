package app.core.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class JsonUtils {

    /**
     * Indents JSON for the log. Text that is not JSON comes back unchanged.
     */
    public static String formatJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new GsonBuilder().setPrettyPrinting().serializeNulls().create()
                    .toJson(JsonParser.parseString(json));
        } catch (RuntimeException e) {
            return json;
        }
    }
}
