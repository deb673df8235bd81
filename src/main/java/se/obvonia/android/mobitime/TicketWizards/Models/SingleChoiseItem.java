/*
 * A picker entry of two strings that can be put in a Parcel, so an array of them can go into a
 * Bundle and be rebuilt on the other side.
 */
package se.obvonia.android.mobitime.TicketWizards.Models;

import android.os.Parcel;
import android.os.Parcelable;

/** One choice of a single-choice picker: its name and an optional line under it. */
public class SingleChoiseItem implements Parcelable {
    public String title;
    public String subtitle;

    public SingleChoiseItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Reads in the same order writeToParcel writes, title then subtitle; changing one order
     * without the other swaps the two strings.
     */
    protected SingleChoiseItem(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, with no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires a static CREATOR; it rebuilds single items and typed arrays when a
     * parcel is read back.
     */
    public static final Creator<SingleChoiseItem> CREATOR = new Creator<SingleChoiseItem>() {
        @Override
        public SingleChoiseItem createFromParcel(Parcel in) {
            return new SingleChoiseItem(in);
        }

        @Override
        public SingleChoiseItem[] newArray(int size) {
            return new SingleChoiseItem[size];
        }
    };
}
