/*
 * Result screen for the multi-pick demo: onCreate keeps and logs the "output" path list from its
 * Intent. The confirm button returns a copy of that list under "output" with RESULT_OK, and the
 * cancel button finishes with result code 2.
 */
package androidx.appcompat.mediapicker.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class MultiResultActivity extends AppCompatActivity {

    public static final int resultDefault = Activity.RESULT_CANCELED;

    public ArrayList<String> selectedItems;

    public final View.OnClickListener confirmListener = new View.OnClickListener() {
        public final void onClick(final View view) {
            // A new list is always returned, so a missing or empty input still confirms with an
            // empty "output" list rather than null.
            final ArrayList<String> resultItems = new ArrayList<>();
            if (selectedItems != null && !selectedItems.isEmpty()) {
                resultItems.addAll(selectedItems);
                resultItems.trimToSize();
            }
            final Intent data = new Intent();
            data.putStringArrayListExtra("output", resultItems);
            setResult(RESULT_OK, data);
            finish();
        }
    };

    public final View.OnClickListener cancelListener = new View.OnClickListener() {
        public final void onClick(final View view) {
            // Code 2 equals neither RESULT_OK nor RESULT_CANCELED, and no data Intent is attached.
            setResult(2);
            finish();
        }
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.mp_activity_example_multi);
        findViewById(IdRes.button1).setOnClickListener(confirmListener);
        findViewById(IdRes.button2).setOnClickListener(cancelListener);

        final Intent intent = getIntent();
        // May stay null; the confirm listener and the logging loop both check for that.
        selectedItems = intent != null ? intent.getStringArrayListExtra("output") : null;
        if (selectedItems != null && !selectedItems.isEmpty()) {
            for (final String item : selectedItems) {
                Log.v("MultiResult@demo", item);
            }
        }
    }
}
