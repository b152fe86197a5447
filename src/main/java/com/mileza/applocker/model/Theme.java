package com.mileza.applocker.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class Theme implements Parcelable {

    public long themeId;
    public int colorMode;
    public String thumbnailPath;
    public String title;
    public int accentColor;
    public int statusBarColor;
    public int toolbarColor;
    public boolean isCustom;
    public boolean isDefault;

    public Theme() {
        this.isCustom = false;
        this.isDefault = false;
    }

    /**
     * Builds a default theme: white status bar and toolbar, accent 0, no thumbnail, themeId left
     * at 0.
     */
    public Theme(int colorMode, String title) {
        this.colorMode = colorMode;
        this.thumbnailPath = null;
        this.title = title;
        this.accentColor = 0;
        this.statusBarColor = Color.WHITE;
        this.toolbarColor = Color.WHITE;
        this.isDefault = true;
        this.isCustom = false;
    }

    /**
     * Field order must match writeToParcel one for one; a mismatch shifts every later read.
     */
    public Theme(Parcel in) {
        themeId = in.readLong();
        colorMode = in.readInt();
        thumbnailPath = in.readString();
        title = in.readString();
        accentColor = in.readInt();
        statusBarColor = in.readInt();
        toolbarColor = in.readInt();
        // Each flag is read from one byte, where any non-zero value means true.
        isCustom = in.readByte() != 0;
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
        // This order is the wire format read by Theme(Parcel).
        dest.writeLong(themeId);
        dest.writeInt(colorMode);
        dest.writeString(thumbnailPath);
        dest.writeString(title);
        dest.writeInt(accentColor);
        dest.writeInt(statusBarColor);
        dest.writeInt(toolbarColor);
        dest.writeByte((byte) (isCustom ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }
}
