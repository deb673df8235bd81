/*
 * Carries one choice row through serialization, so a tag that isn't Serializable fails once the
 * row is serialized.
 */
package se.obvonia.customui.listdata;

import java.io.Serializable;

import se.obvonia.customui.listrows.RowType;

/**
 * One row of a choice list: a text, checked or not, and what the row stands for (tag). The choice
 * dialog draws its rows itself, so the row type and text size are not kept.
 */
public class TextCheckboxData implements Serializable {
    public String text;
    public boolean checked;
    public Object tag;

    public TextCheckboxData(RowType rowType, String text, boolean checked) {
        // The short form has no tag and passes a text size of 0.
        this(rowType, text, 0, checked, null);
    }

    public TextCheckboxData(RowType rowType, String text, float textSize, boolean checked, Object tag) {
        this.text = text;
        this.checked = checked;
        this.tag = tag;
    }
}
