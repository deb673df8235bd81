/*
 * Shows the ticket's barcode bitmap scaled into the largest centred square of the view, over a
 * white background that is painted even when there is no ticket or bitmap.
 */
package se.obvonia.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;

/** Draws a ticket's matrix barcode as large as fits, on white. */
public class BarcodeView extends View {
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private PatternTicket ticket;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTicket(PatternTicket ticket) {
        this.ticket = ticket;
        // postInvalidate allows this to be called from any thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        Bitmap barcode = ticket == null ? null : ticket.barcodeBitmap;
        // A recycled bitmap can't be drawn, so the view stays plain white.
        if (barcode == null || barcode.isRecycled()) return;
        // On a 1080 by 1500 view, side is 1080, left 0 and top 210; a non-square bitmap is
        // stretched into this square.
        int side = Math.min(getWidth(), getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        src.set(0, 0, barcode.getWidth(), barcode.getHeight());
        dst.set(left, top, left + side, top + side);
        canvas.drawBitmap(barcode, src, dst, null);
    }
}
