/*
 * Wraps a base drawable and, while checked, draws a badge drawable centred on the top-right corner
 * of its bounds. Queries and changes for size, opacity, state, alpha, color filter, tint and
 * bounds go to the base, so the wrapper acts like the base apart from the badge. setChecked
 * redraws through invalidateSelf. The badge keeps the intrinsic size set in the constructor and is
 * never scaled to the bounds.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeDrawable extends Drawable {

    private Drawable baseDrawable = null;
    private Drawable badgeDrawable = null;
    private boolean checked = false;

    /**
     * Badge Drawable (Row Tick to the right top corner)
     *
     * @param baseDrawable  {@link Drawable}
     * @param badgeDrawable {@link Drawable}
     */
    public BadgeDrawable(Drawable baseDrawable, Drawable badgeDrawable) {
        this.baseDrawable = baseDrawable;
        this.badgeDrawable = badgeDrawable;
        // The badge bounds stay fixed at the origin at intrinsic size; draw moves the canvas
        // instead. badgeDrawable is dereferenced here, so it must be non-null.
        this.badgeDrawable.setBounds(0,0, this.badgeDrawable.getIntrinsicWidth(), this.badgeDrawable.getIntrinsicHeight());
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (baseDrawable != null) {
            baseDrawable.draw(canvas);
        }
        if (checked) {
            // A 24x24 badge with bounds right 100 and top 0 moves the canvas to (88, -12), so the
            // badge centre sits on the corner and half of it lies outside the bounds.
            float translateWidth = badgeDrawable.getIntrinsicWidth() / 2f;
            float translateHeight = badgeDrawable.getIntrinsicHeight() / 2f;
            float translatedX = getBounds().right - translateWidth;
            float translatedY = getBounds().top - translateHeight;
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(translatedX, translatedY);
            badgeDrawable.draw(canvas);
            canvas.restore();
        }
    }

    @Nullable
    @Override
    public ConstantState getConstantState() {
        // Copies made through this state are built from the base drawable alone, with no badge.
        return baseDrawable.getConstantState();
    }

    @Override
    public int getIntrinsicHeight() {
        return baseDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return baseDrawable.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        return baseDrawable.getOpacity();
    }

    @Override
    @NonNull
    public int[] getState() {
        return baseDrawable.getState();
    }

    @Override
    public boolean isStateful() {
        return baseDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        baseDrawable.jumpToCurrentState();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the base takes the alpha; the badge is drawn at its own alpha.
        baseDrawable.setAlpha(alpha);
    }

    /**
     * Every setBounds form ends here; getBounds() stays current, since draw positions the badge from it.
     */
    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // The base gets the same rect so it fills the wrapper; the badge bounds are left
        // unchanged.
        baseDrawable.setBounds(bounds);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        baseDrawable.setColorFilter(colorFilter);
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        return baseDrawable.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        // The tint is recorded on the wrapper and passed to the base; the badge is not tinted.
        super.setTint(tintColor);
        baseDrawable.setTint(tintColor);
    }

    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        super.setTintList(tintList);
        baseDrawable.setTintList(tintList);
    }

    @Override
    public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        super.setTintMode(tintMode);
        baseDrawable.setTintMode(tintMode);
    }
}
