/*
 * Shows a bare ProgressBar, built in code with no layout file, as the whole content of a dialog
 * fragment, and lets a caller hook the fragment's destruction.
 */
package com.rendara.network;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A spinner over a transparent dialog while a request runs. The destroy listener runs when the
 * dialog goes away, by dismiss or by the user cancelling it.
 */
public class ProgressDialog extends DialogFragment {
    private Runnable onDestroyListener;

    public void setOnDestroyListener(Runnable onDestroyListener) {
        this.onDestroyListener = onDestroyListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void onStart() {
        // This runs after super.onStart(), when the dialog window exists; clearing the window's
        // background leaves only the spinner visible.
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroy() {
        // Called once the fragment itself is destroyed, after super has run; with no listener set,
        // nothing happens.
        super.onDestroy();
        if (onDestroyListener != null) {
            onDestroyListener.run();
        }
    }
}
