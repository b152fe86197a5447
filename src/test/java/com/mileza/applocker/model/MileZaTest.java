/*
 * Checks two things about MileZa under Robolectric with a bare Application. First, every field,
 * including ones set after construction, comes back the same after the object is put in an Intent
 * extra, flattened to a Parcel and read back. Second, equality and hash code rest on only some of
 * the constructor arguments.
 */
package com.mileza.applocker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A hidden file travels between the vault screens as a parcelled MileZa. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MileZaTest {

    @Test
    public void hiddenFileSurvivesAnIntentExtra() {
        MileZa item = new MileZa("a.jpg", "Holiday", "/vault/.a", "/sdcard/DCIM/a.jpg", 2048L, 1700L, 0L, 1);
        item.mediaId = 7;
        item.isChecked = true;
        item.timeOpen = 99L;

        // The whole Intent is flattened and rebuilt, so the item goes through the extras Bundle;
        // setDataPosition(0) rewinds so reading starts at the first byte rather than past the end.
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("item", item).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without MileZa's class loader the Bundle may not find the item's creator when the extra
        // is unpacked.
        received.setExtrasClassLoader(MileZa.class.getClassLoader());
        MileZa copy = received.getParcelableExtra("item");
        parcel.recycle();

        // The whole object is matched through toString, and the fields set after construction are
        // also checked one by one.
        assertEquals(item.toString(), copy.toString());
        assertEquals("Holiday", copy.displayName);
        assertEquals(7, copy.mediaId);
        assertTrue(copy.isChecked);
    }

    @Test
    public void sameMediaAndPathIsTheSameFileWhateverItsOtherFields() {
        // first and renamed differ in arguments 1, 2, 4, 5 and 6 but share the third, seventh and
        // eighth, so they must be equal with equal hashes; other differs from first only in the
        // third argument, so it must not be equal.
        MileZa first = new MileZa("a.jpg", "a", "/vault/.a", "/sdcard/a.jpg", 1L, 1L, 0L, 1);
        MileZa renamed = new MileZa("b.jpg", "b", "/vault/.a", "/sdcard/b.jpg", 5L, 9L, 0L, 1);
        MileZa other = new MileZa("a.jpg", "a", "/vault/.b", "/sdcard/a.jpg", 1L, 1L, 0L, 1);

        assertEquals(first, renamed);
        assertEquals(first.hashCode(), renamed.hashCode());
        assertNotEquals(first, other);
    }
}
