package se.obvonia.customui.listdata;

import java.io.Serializable;

import se.obvonia.android.util.ui.XPaint;
import se.obvonia.customui.listrows.RowType;

/** One row of a choice list: a text, checked or not, and what the row stands for (tag). */
public class TextCheckboxData implements Serializable {
    public RowType rowType;
    public String text;
    public float textSize;
    public boolean checked;
    public Object tag;

    public TextCheckboxData(RowType rowType, String text, boolean checked) {
        this(rowType, text, XPaint.textSize, checked, null);
    }

    public TextCheckboxData(RowType rowType, String text, float textSize, boolean checked, Object tag) {
        this.rowType = rowType;
        this.text = text;
        this.textSize = textSize;
        this.checked = checked;
        this.tag = tag;
    }
}
