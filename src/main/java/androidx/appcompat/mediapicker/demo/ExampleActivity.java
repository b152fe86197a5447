/*
 * Demo screen with three buttons, each building a picker request through a permission helper and
 * launching it. The image button starts its picker for a result with request code 1001, and
 * onActivityResult logs each path in the returned "output" list. The video and audio buttons pass
 * SingleResultActivity or MultiResultActivity to startPicker; those activities read an "output"
 * list from their own Intent.
 */
package androidx.appcompat.mediapicker.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.AudioPermissionHelper;
import unnamed.IdRes;
import unnamed.ImagePermissionHelper;
import unnamed.LayoutRes;
import unnamed.MediaPermissionHelper;
import unnamed.VideoPermissionHelper;

public class ExampleActivity extends AppCompatActivity {

    public static final int resultDefault = Activity.RESULT_CANCELED;

    /**
     * The helper carries its extras into the launch, so all puts must come before startForResult;
     * the three puts after applyDefaultOptions override any value it may have stored under those
     * keys.
     */
    public final View.OnClickListener imagePickerListener = new View.OnClickListener() {
        public final void onClick(final View view) {
            final ImagePermissionHelper helper = new ImagePermissionHelper();
            helper.extras.putInt("COLUMN_COUNT", 4);
            helper.setMediaType(1);
            helper.applyDefaultOptions();
            helper.extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
            helper.extras.putSerializable("SHOW_MULTI_SELECTED", Boolean.FALSE);
            helper.extras.putStringArrayList("SELECTED_ITEMS", null);
            // Request code 1001 is the only one onActivityResult handles.
            helper.startForResult(ExampleActivity.this, 1001);
        }
    };

    public final View.OnClickListener singlePickListener = new View.OnClickListener() {
        public final void onClick(final View view) {
            final VideoPermissionHelper helper = new VideoPermissionHelper();
            helper.extras.putInt("COLUMN_COUNT", 3);
            helper.setMediaType(6);
            helper.extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
            helper.startPicker(ExampleActivity.this, SingleResultActivity.class);
        }
    };

    /**
     * Declared as the base MediaPermissionHelper type, so only the shared extras and startPicker
     * are used here.
     */
    public final View.OnClickListener multiPickListener = new View.OnClickListener() {
        public final void onClick(final View view) {
            final MediaPermissionHelper helper = new AudioPermissionHelper();
            helper.extras.putInt("MAX_COUNT", 10);
            helper.extras.putSerializable("FINISH_ACTIVITY", Boolean.FALSE);
            helper.extras.putSerializable("SHOW_MULTI_SELECTED", Boolean.TRUE);
            helper.extras.putStringArrayList("SELECTED_ITEMS", null);
            helper.startPicker(ExampleActivity.this, MultiResultActivity.class);
        }
    };

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for the image request and only on RESULT_OK; a missing Intent
        // or an empty list logs nothing.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            final ArrayList<String> items = data != null ? data.getStringArrayListExtra("output") : null;
            if (items != null && !items.isEmpty()) {
                for (final String item : items) {
                    Log.v("ExampleActivity@demo", item);
                }
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.mp_activity_example);
        findViewById(IdRes.button1).setOnClickListener(imagePickerListener);
        findViewById(IdRes.button2).setOnClickListener(singlePickListener);
        findViewById(IdRes.button3).setOnClickListener(multiPickListener);
    }
}
