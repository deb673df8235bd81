/*
 * Lists the kinds of list row; only checkbox rows exist.
 */
package se.obvonia.customui.listrows;

/** The kind of a list row. */
public enum RowType {
    ROW_CHECKBOX
}
