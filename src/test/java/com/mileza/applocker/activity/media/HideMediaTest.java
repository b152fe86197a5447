/*
 * Moves media from device folders into the vault through the real screens, then checks the
 * database rows, the album list and playback. Photos and videos go through the album screen's plus
 * button and the picker. Robolectric does not deliver the picker's result by itself, so
 * pickAndReturn passes it back. Audio goes through the device-audio selection screen. List and
 * detail screens are then built from captured intents to confirm that the players load the vault
 * copy rather than the original; in these tests type 0, 1 and 2 are the audio, video and photo
 * albums.
 */
package com.mileza.applocker.activity.media;

import static com.mileza.applocker.activity.media.VaultTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;
import com.google.android.exoplayer2.Player;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.data.repository.AppDatabase;
import com.mileza.applocker.model.MileZa;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import unnamed.AlbumAdapter;
import unnamed.LockSettings;
import unnamed.AlbumItem;
import unnamed.MediaPaths;
import unnamed.SimplePlayer;

/** J10/J11: photos, videos and audio leave their folder for the vault and show up in its albums. */
@RunWith(RobolectricTestRunner.class)
public class HideMediaTest {
    private Application app;

    @Before
    public void setUp() {
        app = device(true);
    }

    @After
    public void tearDown() {
        AppDatabase.instance = null;
        LockSettings.instance = null;
        reset();
    }

    private MediaActivity album(int type) throws InterruptedException {
        // The type extra picks which album the screen shows.
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class,
                new Intent(app, MediaActivity.class).putExtra("type", type)).setup().get();
        settle();
        return activity;
    }

    /** Plus on the album screen opens the picker; the rows at the given positions are ticked and sent back. */
    private List<String> pickAndReturn(MediaActivity activity, int... positions) throws InterruptedException {
        activity.findViewById(R.id.plus).performClick();
        // Robolectric records the start-for-result instead of launching it, so the picker is built
        // here from the same intent after its target and request code are checked.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(2222, request.requestCode);
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, request.intent).setup().get();
        settle();
        // Multi-select is switched on before any row is ticked, so several rows can be picked.
        picker.multiCheckView.performClick();
        for (int position : positions) {
            row(picker.gridView, position).performClick();
        }
        picker.doneView.performClick();
        settle();
        assertTrue(picker.isFinishing());
        // Done must finish the picker with RESULT_OK and the picked paths under output.
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the result to the album screen by hand; settle then lets the move into the vault
        // run.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        settle();
        return result.getStringArrayListExtra("output");
    }

    @Test
    public void twoPickedPhotosMoveIntoTheVaultAndListUnderTheirAlbum() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        File one = deviceFile("DCIM/Camera/one.jpg");
        File two = deviceFile("DCIM/Camera/two.jpg");
        // Both photos are registered in the images store so the picker lists them.
        mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, one, two);
        MediaActivity activity = album(2);

        List<String> picked = pickAndReturn(activity, 1, 2);  // row 0 is the camera entry

        assertEquals(2, picked.size());
        // The originals are gone from the device folder after the move.
        assertFalse(one.exists());
        assertFalse(two.exists());
        List<MileZa> rows = rows();
        assertEquals(2, rows.size());
        for (MileZa row : rows) {
            assertEquals(2, row.type);
            // path keeps the original location and newPath the vault copy.
            assertTrue(new File(row.newPath).isFile());
            assertTrue(picked.contains(row.path));
        }
        AlbumAdapter albums = activity.adapter;
        assertEquals(2, albums.items.size());  // "all" first, then the album the photos came from
        assertEquals(2, ((AlbumItem) albums.items.get(0)).count);
        // The album name comes from the photos' folder, DCIM/Camera.
        assertEquals("Camera", ((AlbumItem) albums.items.get(1)).name);
        assertEquals(2, ((AlbumItem) albums.items.get(1)).count);
    }

    /** The first file of the type's "all" list, tapped: the detail screen it opens, built. */
    private Activity openFirst(int type) throws Exception {
        // The list screen gets the type plus the path MediaPaths.pathForType gives for it, the
        // same pair the assertions on rows rely on.
        MediaSelectActivity list = Robolectric.buildActivity(MediaSelectActivity.class, new Intent(app, MediaSelectActivity.class)
                .putExtra("type", type).putExtra("KEY_PATH", MediaPaths.pathForType(type))).setup().get();
        settle();
        row(list.binding.rvList, 0).performClick();
        Intent detail = next(list);
        // The detail class is read from the intent, so one helper serves both the video and the
        // music detail screen.
        Class<? extends Activity> screen = Class.forName(detail.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, detail).setup().get();
        settle();
        return activity;
    }

    private static String playing(SimplePlayer player) {
        // Prepared: it left the idle state, or went back to it on our few text bytes, which no decoder reads.
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE || player.getPlayerError() != null);
        // The player's current item must exist, and its URI path is returned for comparison with
        // the stored paths.
        return player.getCurrentMediaItem().localConfiguration.uri.getPath();
    }

    @Test
    public void aPickedVideoIsHiddenAndPlaysFromTheVault() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        File clip = deviceFile("Movies/clip.mp4");
        mediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        pickAndReturn(album(1), 0);
        assertFalse(clip.exists());
        MileZa row = rows().get(0);
        // The row remembers where the clip came from.
        assertEquals(clip.getPath(), row.path);

        DetailVideoActivity detail = (DetailVideoActivity) openFirst(1);
        // Playback reads the vault copy, and opening the detail screen sets timeOpen.
        assertEquals(row.newPath, playing(detail.player));
        assertTrue(rows().get(0).timeOpen > 0);
    }

    @Test
    public void checkedDeviceAudioIsHiddenAndPlaysFromTheVault() throws Exception {
        File song = deviceFile("Music/song.mp3");
        File other = deviceFile("Music/other.mp3");
        mediaStore(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, other);
        // Taps plus on the audio album; the selection screen is then built directly rather than
        // from a started intent.
        album(0).findViewById(R.id.plus).performClick();
        SelectAudioDeviceActivity select = Robolectric.buildActivity(SelectAudioDeviceActivity.class).setup().get();
        settle();
        assertEquals(2, select.adapter.getItemCount());
        // Select all ticks both songs before OK.
        select.binding.selectAll.performClick();
        select.binding.btnOk.performClick();
        settle();

        assertTrue(select.isFinishing());
        assertFalse(song.exists());
        assertFalse(other.exists());
        assertEquals(2, rows().size());
        DetailMusicActivity detail = (DetailMusicActivity) openFirst(0);
        assertTrue(new File(playing(detail.player)).isFile());
    }

    @Test
    public void nothingCheckedHidesNothing() throws Exception {
        File song = deviceFile("Music/song.mp3");
        mediaStore(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        SelectAudioDeviceActivity select = Robolectric.buildActivity(SelectAudioDeviceActivity.class).setup().get();
        settle();
        // OK with nothing ticked keeps the screen open and leaves the song in place with no rows
        // stored.
        select.binding.btnOk.performClick();
        settle();
        assertFalse(select.isFinishing());
        assertTrue(song.exists());
        assertTrue(rows().isEmpty());
    }
}
