/*
 * Provides an anti-aliased paint set to the list text size, plus a shared instance p.
 */
package se.obvonia.android.util.ui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

/** The app's text paint: the list text size, and the height of a line drawn with it. */
public class XPaint extends Paint {
    /** Text size of list rows, in pixels. */
    public static float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, Resources.getSystem().getDisplayMetrics());

    /**
     * Created after textSize because static initializers run in order, so the constructor sees the
     * size already computed.
     */
    public static final XPaint p = new XPaint();

    public XPaint() {
        super(ANTI_ALIAS_FLAG);
        setTextSize(textSize);
    }

    /** The height of one line of text, ascent to descent. */
    public int getTextHeight() {
        FontMetricsInt fm = getFontMetricsInt();
        // ascent is negative, so subtracting it adds its size to descent.
        return fm.descent - fm.ascent;
    }
}
