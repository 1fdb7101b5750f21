/*
 * Starts the app from its launcher entry, then prints the class and texts of the top screen and of
 * any dialog still showing. It renders them into one bitmap and saves it as a PNG. Launch.backend
 * runs first so the app's requests are answered.
 */
package com.rendara;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app under Robolectric from its launcher entry (README: mvn -B test -Dtest=StartRunner),
 * lets the splash pass, prints the screen on top with its visible texts and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        Launch.backend();
        Activity shown = Launch.fromLauncher(); // the user allows the storage permissions the splash asks for
        System.out.println("On screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        print(root);
        root.draw(canvas);
        // ShadowDialog lists the dialogs shown so far, so isShowing filters out those already
        // closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) { // a dialog on top, drawn centred over a dimmed screen
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                System.out.println("Dialog on top:");
                print(window);
                // Dims everything drawn so far with translucent black before the dialog goes on
                // top.
                canvas.drawColor(0x99000000);
                canvas.save();
                // Centres the dialog: a 1080-wide screen and an 800-wide dialog give an x offset
                // of 140. The save and restore undo this for the next dialog.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View root) {
        for (String text : Launch.texts(root)) {
            // Empty texts are skipped, so only readable labels are printed.
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        }
    }
}
