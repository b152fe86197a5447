/*
 * Robolectric tests run the demo flows end to end: the example screen is created with a media read
 * permission granted, a button opens the picker, rows are tapped, and the outcome is checked
 * through started intents, forwarded results and messages logged under each demo screen's tag.
 * device, deviceFile, mediaStore, row and settle come in through the static import.
 */
package androidx.appcompat.mediapicker.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

import static com.mileza.applocker.activity.media.VaultTestSupport.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes;

/** The picker's demo screens: a single photo comes back to the example screen, a video and a multi pick open their result screens. */
@RunWith(RobolectricTestRunner.class)
public class PickerDemoTest {
    private Application app;

    @Before
    public void setUp() {
        // app is the Application whose permissions each test grants.
        app = device(false);
    }

    private static List<String> logged(String tag) {
        // Only message text is kept, in log order, so tests can compare whole lists.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static MediaPickerActivity picker(Intent intent) throws InterruptedException {
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().get();
        // Settling after setup lets the picker's media query finish before rows are read.
        settle();
        return picker;
    }

    /** The example screen, with the media read granted, after a tap on one of its buttons. */
    private ExampleActivity exampleAfterTap(String mediaRead, int button) {
        // The grant comes before the screen is built, so the button sees the permission already
        // held.
        shadowOf(app).grantPermissions(mediaRead);
        ExampleActivity example = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        example.findViewById(button).performClick();
        return example;
    }

    @Test
    public void aSinglePhotoGoesBackToTheExampleScreen() throws Exception {
        File photo = deviceFile("DCIM/p.jpg");
        mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        ExampleActivity example = exampleAfterTap("android.permission.READ_MEDIA_IMAGES", IdRes.button1);
        ShadowActivity.IntentForResult request = shadowOf(example).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);

        MediaPickerActivity picker = picker(request.intent);
        row(picker.gridView, 0).performClick();
        settle();
        // One tap in single-photo mode finishes the picker without a done tap.
        assertTrue(picker.isFinishing());
        // Robolectric does not carry results between activities on its own, so the picker's code
        // and data are handed to the example here.
        shadowOf(example).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(List.of(photo.getPath()), logged("ExampleActivity@demo"));
    }

    @Test
    public void aTappedVideoShowsOnTheSingleResultScreen() throws Exception {
        File video = deviceFile("Movies/v.mp4");
        mediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        ExampleActivity example = exampleAfterTap("android.permission.READ_MEDIA_VIDEO", IdRes.button2);
        MediaPickerActivity picker = picker(shadowOf(example).getNextStartedActivity());
        row(picker.gridView, 0).performClick();
        picker.doneView.performClick();
        settle();

        // The video flow starts the single result screen with a plain startActivity, not for a
        // result, and that screen logs the picked path when created.
        Intent shown = shadowOf(picker).getNextStartedActivity();
        assertEquals(SingleResultActivity.class.getName(), shown.getComponent().getClassName());
        Robolectric.buildActivity(SingleResultActivity.class, shown).setup();
        assertEquals(List.of(video.getPath()), logged("SingleResult@demo"));
    }

    @Test
    public void aMultiPickShowsOnTheResultScreenWhichSendsItsSelectionBack() throws Exception {
        File a = deviceFile("Music/a.mp3");
        File b = deviceFile("Music/b.mp3");
        mediaStore(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, a, b);
        ExampleActivity example = exampleAfterTap("android.permission.READ_MEDIA_AUDIO", IdRes.button3);
        MediaPickerActivity picker = picker(shadowOf(example).getNextStartedActivity());
        row(picker.gridView, 0).performClick();
        row(picker.gridView, 1).performClick();
        picker.doneView.performClick();
        settle();

        // The multi pick instead starts its result screen for a result, which the picker receives
        // back.
        ShadowActivity.IntentForResult shown = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MultiResultActivity.class.getName(), shown.intent.getComponent().getClassName());
        MultiResultActivity result = Robolectric.buildActivity(MultiResultActivity.class, shown.intent).setup().get();
        assertEquals(2, logged("MultiResult@demo").size());
        result.findViewById(IdRes.button1).performClick();
        shadowOf(picker).receiveResult(shown.intent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        // The returned selection keeps tap order: a, then b.
        assertEquals(List.of(a.getPath(), b.getPath()), picker.mediaAdapter.selectedPaths);
    }

    @Test
    public void aPhotoTakenWhileThePickerWasRecreatedIsStillPicked() throws Exception {
        ExampleActivity example = exampleAfterTap("android.permission.READ_MEDIA_IMAGES", IdRes.button1);
        ActivityController<MediaPickerActivity> screen = Robolectric.buildActivity(MediaPickerActivity.class,
                shadowOf(example).getNextStartedActivityForResult().intent).setup();
        settle();
        screen.get().openCamera();
        // The camera file is read before recreation and written only afterwards, so the new
        // instance must restore the path on its own.
        File photo = screen.get().cameraFile;
        MediaPickerActivity picker = screen.recreate().get();
        settle();
        // One byte is written so the file exists with content before the result arrives.
        Files.write(photo.toPath(), new byte[]{1});
        // Null data means the picker must rely on its stored cameraFile.
        picker.onActivityResult(1005, Activity.RESULT_OK, null);
        settle();
        // The path comes back under the output extra as a one-element list.
        assertEquals(List.of(photo.getPath()), shadowOf(picker).getResultIntent().getStringArrayListExtra("output"));
    }
}
