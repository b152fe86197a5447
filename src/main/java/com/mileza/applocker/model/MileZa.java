/*
 * Holds one media item's metadata (ids, original and new paths, size, timestamps, duration, type
 * and a selection flag) and passes it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, and equality and hashing look only at
 * mediaId and path.
 */
package com.mileza.applocker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MileZa implements Parcelable {

    public long mediaId;
    public String name;
    public String displayName;
    public String path;
    public String newPath;
    public boolean isChecked = false;
    public long size;
    public long timeModified;
    public long timeOpen;
    public long duration;
    public int type;

    /**
     * mediaId is not a parameter, so it stays 0, and timeOpen is forced to 0; items built here
     * that share a path therefore compare equal.
     */
    public MileZa(String name, String displayName, String path, String newPath, long size, long timeModified, long duration,
                      int type) {
        this.name = name;
        this.displayName = displayName;
        this.path = path;
        this.newPath = newPath;
        this.size = size;
        this.timeModified = timeModified;
        this.timeOpen = 0;
        this.duration = duration;
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
     * order (displayName comes after size); reordering either side shifts every later read onto
     * the wrong field.
     */
    public MileZa(Parcel in) {
        mediaId = in.readLong();
        name = in.readString();
        path = in.readString();
        newPath = in.readString();
        // The flag travels as one byte, and any nonzero value reads back as true.
        isChecked = in.readByte() != 0;
        size = in.readLong();
        displayName = in.readString();
        timeModified = in.readLong();
        timeOpen = in.readLong();
        duration = in.readLong();
        type = in.readInt();
    }

    public static final Creator<MileZa> CREATOR = new Creator<MileZa>() {
        @Override
        public MileZa createFromParcel(Parcel in) {
            return new MileZa(in);
        }

        @Override
        public MileZa[] newArray(int size) {
            return new MileZa[size];
        }
    };

    public MileZa() {
    }

    @Override
    public String toString() {
        return "MileZa{" +
                "name='" + name + '\'' +
                ", pathCurrent='" + path + '\'' +
                ", newPath='" + newPath + '\'' +
                ", isCheck=" + isChecked +
                ", size=" + size +
                ", timeModified=" + timeModified +
                ", timeOpen=" + timeOpen +
                ", duration=" + duration +
                ", type=" + type +
                '}';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Only mediaId and path decide equality, so two entries with mediaId 0 and path "/a" are
        // equal even if their names or sizes differ.
        MileZa media = (MileZa) object;
        return mediaId == media.mediaId &&
                Objects.equals(path, media.path);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal items get equal hash codes.
        return Objects.hash(mediaId, path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read by MileZa(Parcel).
        dest.writeLong(mediaId);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(newPath);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeLong(size);
        dest.writeString(displayName);
        dest.writeLong(timeModified);
        dest.writeLong(timeOpen);
        dest.writeLong(duration);
        dest.writeInt(type);
    }
}
