/*
 * Shows the page for a stop request that is being processed; its only logic is a tip line ending
 * in a tappable link. initView builds the line with SpanBuilder, gives the appended link text the
 * link color and a PressableSpan that opens the consult screen, then sets up the text view so the
 * span gets taps.
 */
package com.rendara.ui.mine.stop;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rendara.R;
import com.rendara.databinding.FragmentProcessingBinding;
import com.rendara.ui.base.BaseFragment;

import app.util.ConsultUtils;
import app.util.ClickableSpanMovementMethod;
import app.util.PressableSpan;
import app.core.util.SpanBuilder;

public class ProcessingFragment extends BaseFragment<FragmentProcessingBinding> {

    @Override
    public int layoutId() {
        return R.layout.fragment_processing;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setProcessingFragment(this);
        int linkColor = ContextCompat.getColor(context, R.color.link);
        int linkColorPressed = ContextCompat.getColor(context, R.color.link_pressed);
        int transparent = ContextCompat.getColor(context, android.R.color.transparent);

        SpannableStringBuilder tip3 = SpanBuilder.of("我们期待您的回归！如有疑问，可以")
            .append(" 联系客服。 ")
            .setForegroundColor(linkColor)
            .setClickSpan(new PressableSpan(linkColor, linkColorPressed, transparent) {
                @Override
                public void onClick(View v) {
                    // The span holds no context of its own, so it uses the enclosing fragment's
                    // context with a fixed source tag and page name.
                    ConsultUtils.openConsult(ProcessingFragment.this.context, "stop/processing", "停用受理页");
                }
            })
            .create();

        binding.tv3.setText(tip3);
        // A transparent highlight keeps the TextView from tinting the span while it is pressed.
        binding.tv3.setHighlightColor(transparent);
        // Without a movement method the TextView does not pass taps to clickable spans, so onClick
        // would never run.
        binding.tv3.setMovementMethod(new ClickableSpanMovementMethod());
    }
}
