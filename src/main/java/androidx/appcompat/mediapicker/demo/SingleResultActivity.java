/*
 * Result screen for the single-pick demo: onCreate keeps and logs the "output" path list from its
 * Intent, and its one wired button finishes with result code 2 and no data.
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

public class SingleResultActivity extends AppCompatActivity {

    public static final int resultDefault = Activity.RESULT_CANCELED;

    public ArrayList<String> selectedItems;

    public final View.OnClickListener cancelListener = new View.OnClickListener() {
        public final void onClick(final View view) {
            setResult(2);
            finish();
        }
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.mp_activity_example_single);
        findViewById(IdRes.button2).setOnClickListener(cancelListener);

        final Intent intent = getIntent();
        // Logs each received path; a missing Intent, a missing extra or an empty list logs
        // nothing.
        selectedItems = intent != null ? intent.getStringArrayListExtra("output") : null;
        if (selectedItems != null && !selectedItems.isEmpty()) {
            for (final String item : selectedItems) {
                Log.v("SingleResult@demo", item);
            }
        }
    }
}
