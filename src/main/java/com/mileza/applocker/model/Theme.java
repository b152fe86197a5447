/*
 * Holds one lock-screen theme (lock type, thumbnail and background image paths, three colours, and
 * selected and default flags) and passes it between Android components as a Parcelable through a
 * matched writeToParcel and Parcel constructor.
 */
package com.mileza.applocker.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class Theme implements Parcelable {

    public long themeId;
    public int lockType;
    public String thumbnailPath;
    public String backgroundImage;
    public int backgroundColor;
    public int clickColor;
    public int selectColor;
    public boolean isSelected;
    public boolean isDefault;

    /**
     * Leaves themeId, lockType and all colours at 0 and both paths null; only the two flags are
     * set, both to false.
     */
    public Theme() {
        this.isSelected = false;
        this.isDefault = false;
    }

    /**
     * Builds a default theme: white click and select colours, background colour 0, no thumbnail,
     * themeId left at 0.
     */
    public Theme(int lockType, String backgroundImage) {
        this.lockType = lockType;
        this.thumbnailPath = null;
        this.backgroundImage = backgroundImage;
        this.backgroundColor = 0;
        this.clickColor = Color.WHITE;
        this.selectColor = Color.WHITE;
        this.isDefault = true;
        this.isSelected = false;
    }

    /**
     * Must read in the same order that writeToParcel writes: id, lock type, two paths, three
     * colours, then the two flags.
     */
    public Theme(Parcel in) {
        themeId = in.readLong();
        lockType = in.readInt();
        thumbnailPath = in.readString();
        backgroundImage = in.readString();
        backgroundColor = in.readInt();
        clickColor = in.readInt();
        selectColor = in.readInt();
        // Each flag is one byte, and nonzero reads as true, so these two byte reads pair with the
        // two byte writes at the end of writeToParcel.
        isSelected = in.readByte() != 0;
        isDefault = in.readByte() != 0;
    }

    public static final Creator<Theme> CREATOR = new Creator<Theme>() {
        @Override
        public Theme createFromParcel(Parcel in) {
            return new Theme(in);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(themeId);
        dest.writeInt(lockType);
        dest.writeString(thumbnailPath);
        dest.writeString(backgroundImage);
        dest.writeInt(backgroundColor);
        dest.writeInt(clickColor);
        dest.writeInt(selectColor);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }
}
