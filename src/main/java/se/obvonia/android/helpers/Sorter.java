/*
 * Holds one list helper that drops duplicates by a comparator. Each item is compared with every
 * kept item, so the work grows with the square of the list's length.
 */
package se.obvonia.android.helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** List helpers. */
public class Sorter {
    /**
     * A copy of list with each item once, walking from the end: of items that the comparator calls
     * equal (0), the last one stays. The kept items keep their order.
     */
    public static <T> List<T> toSingleItemListFromReverse(List<T> list, Comparator comparator) {
        List<T> kept = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; --i) {
            T item = list.get(i);
            boolean found = false;
            for (T k : kept) {
                // Example: for items a1, b, a2, where a1 and a2 compare 0, the backward walk keeps
                // a2 and then b, and the reversal gives b, a2.
                if (comparator.compare(item, k) == 0) {
                    found = true;
                    break;
                }
            }
            if (!found) kept.add(item);
        }
        Collections.reverse(kept);
        return kept;
    }
}
