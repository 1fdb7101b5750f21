/*
 * Writes a whole string to a path as UTF-8 text.
 */
package esign.sdk.core.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * Writes the text as UTF-8, replacing the file and making its folder when missing.
     */
    public static void writeText(String path, String text) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // stream throws FileNotFoundException.
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file, and try-with-resources closes it even when
        // the write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
