/*
 * Provides an on-screen keypad built from a data-bound layout and reports taps to a single
 * registered listener. init subscribes to clicks on each key through RxView and handles them on
 * the main thread. The eleven character keys send their trimmed label text, keyButton12 clears and
 * keyButton13 deletes. Taps are dropped while no listener is set, and the confirm key reaches only
 * listeners that implement OnKeyTappedListener.
 */
package com.rendara.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.rendara.R;
import com.rendara.databinding.LayoutKeyboardBinding;
import com.google.android.material.button.MaterialButton;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;

public class WxKeyboardView extends ConstraintLayout {

    public Context context;

    private LayoutKeyboardBinding binding;
    private List<MaterialButton> buttons;

    /**
     * Callbacks for the basic keys; onKeyInput receives the tapped key's label, trimmed.
     */
    public interface KeyTapListener {

        void onKeyInput(String keyChar);

        void onDelete();

        void onClear();

    }

    /**
     * Listener of the pay screen, which also takes keyButton14, the confirm key.
     */
    public interface OnKeyTappedListener extends KeyTapListener {

        void onConfirm();

    }

    /**
     * Holds at most one listener; setOnKeyTappedListener replaces it, and setting null silences
     * every key.
     */
    private KeyTapListener keyListener;

    public WxKeyboardView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public WxKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WxKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public int getLayoutId() {
        return R.layout.layout_keyboard;
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;

        // With attachToParent true, the inflated views are added under this layout, so the
        // binding's key buttons are live children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);

        // The order here does not change behavior, since each key reports its own label rather
        // than its place in this list.
        buttons = Arrays.asList(binding.keyButton2, binding.keyButton3, binding.keyButton4, binding.keyButton5, binding.keyButton6,
                binding.keyButton7, binding.keyButton8, binding.keyButton9, binding.keyButton10, binding.keyButton1, binding.keyButton11);

        for (final MaterialButton button : buttons) {
            RxView.clicks(button)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> onKeyButtonTap(button, event));
        }

        RxView.clicks(binding.keyButton12)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClearTap);
        RxView.clicks(binding.keyButton13)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteTap);
        // keyButton14 confirms.
        RxView.clicks(binding.keyButton14)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfirmTap);
    }

    private void onKeyButtonTap(MaterialButton btn, Unit event) throws Throwable {
        if (keyListener != null) {
            // The label text is the key value, so changing a button's text in the layout changes
            // what is sent; for example, a label of " 5 " sends "5".
            keyListener.onKeyInput(btn.getText().toString().trim());
        }
    }

    private void onClearTap(Unit event) throws Throwable {
        if (keyListener != null) {
            keyListener.onClear();
        }
    }

    private void onDeleteTap(Unit event) throws Throwable {
        if (keyListener != null) {
            keyListener.onDelete();
        }
    }

    private void onConfirmTap(Unit event) throws Throwable {
        // instanceof is false for null, so no separate null check is needed; a plain
        // KeyTapListener never sees confirm taps.
        if (keyListener instanceof OnKeyTappedListener) {
            ((OnKeyTappedListener) keyListener).onConfirm();
        }
    }

    public void setOnKeyTappedListener(KeyTapListener listener) {
        this.keyListener = listener;
    }

}
