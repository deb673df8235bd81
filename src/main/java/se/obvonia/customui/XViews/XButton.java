/*
 * Swaps in override colours for the background and text while the button is disabled, and restores
 * the originals when it is enabled again. The first call to applyColors captures the enabled
 * background and text colours as they are at that moment; later changes made directly on the view
 * are replaced on the next enable or override.
 */
package se.obvonia.customui.XViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.Button;

/**
 * A button whose colours can be overridden by key. The negative keys are the disabled look:
 * COLOR_DISABLED_BACKGROUND is its background, COLOR_DISABLED_TEXT its text colour.
 */
public class XButton extends Button {
    public static final int COLOR_DISABLED_BACKGROUND = -66;
    public static final int COLOR_DISABLED_TEXT = -67;

    private final SparseIntArray overrides = new SparseIntArray();
    private Drawable enabledBackground;
    private ColorStateList enabledTextColors;

    public XButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addColorOverride(int key, int color) {
        overrides.put(key, color);
        applyColors();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyColors();
    }

    private void applyColors() {
        // Fields aren't yet initialized while the superclass constructor runs, so a setEnabled
        // call from there finds overrides null.
        if (overrides == null) return;
        if (enabledBackground == null) {
            enabledBackground = getBackground();
            enabledTextColors = getTextColors();
        }
        boolean disabled = !isEnabled();
        // indexOfKey gives a negative value for a missing key, so each override applies only once
        // it has been added.
        int background = overrides.indexOfKey(COLOR_DISABLED_BACKGROUND);
        int text = overrides.indexOfKey(COLOR_DISABLED_TEXT);
        // A new ColorDrawable is made on every call while disabled.
        setBackground(disabled && background >= 0 ? new ColorDrawable(overrides.valueAt(background)) : enabledBackground);
        if (disabled && text >= 0) setTextColor(overrides.valueAt(text));
        else if (enabledTextColors != null) setTextColor(enabledTextColors);
    }
}
