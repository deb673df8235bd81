/*
 * Paints a ticket card from the ticket, region and state held in its fields, placing every element
 * at a fraction of the view's width and height. Setters store a value and request a redraw. onDraw
 * reads the current time from XUtils.getTime on each pass, so the clock and the moving bar advance
 * only as often as the owner invalidates the view. Nothing is drawn until both sizes are non-zero
 * and a ticket is set.
 */
package se.obvonia.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.changeregion.Models.RegionTimeZone;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.util.XUtils;

/**
 * The ticket card: the region's colour (or the inactivated colour), the ticket's description, a
 * running clock in the region's time zone and a bar that moves with the time (so a copy of the
 * screen is told from the live ticket), the matrix barcode once it is drawn, and the time of the
 * last verify. Its owner repaints it many times a second.
 */
public class TicketView extends View {
    /**
     * Opaque blue, used when there is no override and the region has no colours.
     */
    private static final int DEFAULT_COLOR = 0xFF1E5A8C;
    /** Time (ms) the moving bar takes to cross the card. */
    private static final long BAR_PERIOD = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Rect src = new Rect();
    private PatternTicket ticket;
    private Region region;
    private int backgroundOverride;
    /**
     * Kept apart from the colour so that any value, including 0, can serve as an override.
     */
    private boolean useBackgroundOverride;
    /**
     * 0 means no verify yet; onDraw shows the time only for positive values.
     */
    private long lastVerify;

    public TicketView(Context context) {
        super(context);
    }

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatternTicket getTicket() {
        return ticket;
    }

    public void setTicket(PatternTicket ticket, Region region) {
        this.ticket = ticket;
        this.region = region;
        postInvalidate();
    }

    /** The server time of the last verify (ms). */
    public void setLastVerify(long serverTime) {
        lastVerify = serverTime;
        postInvalidate();
    }

    /** use: draw the card in color instead of the region's colour. */
    public void setTicketBackgroundColor(int color, boolean use) {
        backgroundOverride = color;
        useBackgroundOverride = use;
        postInvalidate();
    }

    public int getParrentPaddingHeight() {
        // Returns 0 when the view isn't inside a ViewGroup.
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        return parent == null ? 0 : parent.getPaddingTop() + parent.getPaddingBottom();
    }

    public int getParrentPaddingWidth() {
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        return parent == null ? 0 : parent.getPaddingLeft() + parent.getPaddingRight();
    }

    private int cardColor() {
        // Order of choice: the override, then the region's first colour, then the default.
        if (useBackgroundOverride) return backgroundOverride;
        if (region != null && region.colors.length > 0) return region.colors[0];
        return DEFAULT_COLOR;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || ticket == null) return;
        long now = XUtils.getTime();
        // Corners are a twentieth of the width: 30 px on a 600 px card.
        float corner = w / 20f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cardColor());
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, corner, corner, paint);

        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h / 14f);
        // Text is centred horizontally, and the y value is its baseline, an eighth of the way
        // down.
        if (ticket.preview.desc != null) canvas.drawText(ticket.preview.desc, w / 2f, h / 8f, paint);

        // The zone comes from XUtils, given the ticket's region and the zone of the shown region.
        TimeZone tz = XUtils.getTimeZone(ticket.preview.region, RegionTimeZone.getTimeZoneForRegion(region));
        // A new formatter is made on every draw; Locale.ROOT keeps plain digits whatever the
        // device language, and the same formatter later prints lastVerify in the same zone.
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm:ss", Locale.ROOT);
        clock.setTimeZone(tz);
        paint.setTextSize(h / 7f);
        canvas.drawText(clock.format(new Date(now)), w / 2f, h * 0.32f, paint);

        float barWidth = w / 5f;
        // The bar moves from fully off the left edge to fully off the right once per BAR_PERIOD.
        // With w 500, barWidth is 100: at now % 3000 = 0, x is -100; at 1500, x is 200; just
        // before 3000, x nears 500.
        float x = (now % BAR_PERIOD) * (w + barWidth) / BAR_PERIOD - barWidth;
        rect.set(x, h * 0.38f, x + barWidth, h * 0.44f);
        canvas.drawRect(rect, paint);

        Bitmap barcode = ticket.barcodeBitmap;
        if (barcode != null && !barcode.isRecycled()) {
            // The barcode square is 45% of the shorter side, centred horizontally with its top at
            // mid-height; on a 600 by 1000 card, side is 270 and spans x 165 to 435.
            float side = Math.min(w, h) * 0.45f;
            src.set(0, 0, barcode.getWidth(), barcode.getHeight());
            rect.set((w - side) / 2f, h * 0.5f, (w + side) / 2f, h * 0.5f + side);
            canvas.drawBitmap(barcode, src, rect, null);
        }

        if (lastVerify > 0) {
            paint.setTextSize(h / 20f);
            // The baseline sits a thirtieth of the height above the bottom edge.
            canvas.drawText(clock.format(new Date(lastVerify)), w / 2f, h - h / 30f, paint);
        }
    }
}
