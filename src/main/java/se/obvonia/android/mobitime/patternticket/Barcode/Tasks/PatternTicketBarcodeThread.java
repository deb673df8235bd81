/*
 * Draws a ticket's barcode and keeps its view current from a background thread that repeats every
 * second. Each turn, buildBarcode draws the current ticket if it has barcode contents and a format
 * but no bitmap yet, then asks the view to redraw. The ticket field is shared between callers and
 * the thread. buildBarcode, start and stop lock on this object.
 */
package se.obvonia.android.mobitime.patternticket.Barcode.Tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.util.ui.DrawUtils;

/**
 * Draws a ticket's matrix barcode (matrixBarcodeContents in the format matrixBarcodeConfig names)
 * with ZXing into ticket.barcodeBitmap for the view that shows it (a TicketView or a BarcodeView),
 * and keeps it current on its own thread: a changed ticket is drawn again, and the view is
 * repainted each second. It is not a Thread: stop() ends its thread.
 */
public class PatternTicketBarcodeThread implements Runnable {
    /**
     * The time in ms between turns of the loop.
     */
    private static final long PERIOD = 1000;

    private final View view;
    private final int size;
    /**
     * volatile so that a ticket set by another thread is seen on the loop's next turn.
     */
    private volatile PatternTicket ticket;
    private Thread thread;

    public PatternTicketBarcodeThread(Context context, PatternTicket ticket, View view) {
        this.ticket = ticket;
        this.view = view;
        // The side, in pixels, of the square the barcode is encoded into.
        this.size = DrawUtils.getImageSize(200);
    }

    /** A new ticket is drawn on the thread's next turn. */
    public void setTicket(PatternTicket ticket) {
        // Only a ticket whose barcodeBitmap is still null gets drawn.
        this.ticket = ticket;
    }

    /** Draws the current ticket's barcode now, unless it is already drawn. */
    public synchronized void buildBarcode() {
        PatternTicket t = ticket;
        // The bitmap is cached on the ticket, so after the first draw each turn returns here until
        // a new ticket arrives.
        if (t == null || t.matrixBarcodeContents == null || t.matrixBarcodeConfig == null || t.barcodeBitmap != null) return;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // Keeps the quiet zone around the code at one module.
            hints.put(EncodeHintType.MARGIN, 1);
            // An unknown format name makes valueOf throw. The catch below leaves the bitmap null,
            // so drawing is tried again every second.
            BitMatrix matrix = new MultiFormatWriter().encode(t.matrixBarcodeContents, BarcodeFormat.valueOf(t.matrixBarcodeConfig), size, size, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                // Row-major layout: pixel (x, y) sits at index y * w + x, which setPixels reads
                // with stride w.
                for (int x = 0; x < w; x++) pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            t.barcodeBitmap = bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void start() {
        // Calling start while the thread runs does nothing, so there is never a second loop.
        if (thread != null) return;
        thread = new Thread(this, "PatternTicketBarcodeThread");
        thread.start();
    }

    public synchronized void stop() {
        if (thread != null) {
            // The interrupt wakes the sleep in run, which then returns. Clearing thread allows a
            // later start.
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        while (true) {
            buildBarcode();
            // postInvalidate may be called off the UI thread.
            view.postInvalidate();
            try {
                Thread.sleep(PERIOD);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
