package app.core.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece. Every style call applies to the piece appended last. The
 * static methods start a builder with a first piece; they are the same under several names.
 */
public class SpanBuilder {

    public static Builder append(CharSequence text) {
        return new Builder().append(text);
    }

    public static Builder of(CharSequence text) {
        return append(text);
    }

    public static Builder start(CharSequence text) {
        return append(text);
    }

    public static Builder from(CharSequence text) {
        return append(text);
    }

    public static Builder builder(CharSequence text) {
        return append(text);
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int pieceStart;

        public Builder append(CharSequence piece) {
            pieceStart = text.length();
            text.append(piece);
            return this;
        }

        public Builder color(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder setForegroundColor(int color) {
            return color(color);
        }

        public Builder setClickSpan(ClickableSpan clickableSpan) {
            return span(clickableSpan);
        }

        /**
         * Text size relative to the rest: 1.5f is half again as large.
         */
        public Builder relativeSize(float proportion) {
            return span(new RelativeSizeSpan(proportion));
        }

        public Builder setProportion(float proportion) {
            return relativeSize(proportion);
        }

        public Builder size(float proportion) {
            return relativeSize(proportion);
        }

        public Builder strikethrough() {
            return span(new StrikethroughSpan());
        }

        public Builder setStrikethrough() {
            return strikethrough();
        }

        public Builder bold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        public Builder setBold() {
            return bold();
        }

        /**
         * Any span object (a ClickableSpan, a colour...) over the last piece.
         */
        public Builder span(Object span) {
            text.setSpan(span, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder build() {
            return text;
        }

        public SpannableStringBuilder create() {
            return build();
        }
    }
}
