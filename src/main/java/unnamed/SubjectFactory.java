/*
 * Gathers database helpers: a pass-through query, a step that drops full-text sync triggers before
 * a migration, and a factory for replaying RxJava subjects.
 */
package unnamed;

import android.database.Cursor;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;

public final class SubjectFactory {
    public static Cursor query(BaseDatabase database, SqlQuery query) {
        return database.query(query);
    }

    /** Drops the triggers that kept full-text tables in step, before tables are migrated. */
    public static void prepareMigration(SqlDatabase db) {
        // The names are collected first and the cursor is closed in finally, so no DROP runs while
        // the query over sqlite_master is still open.
        ArrayList<String> triggers = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?", new String[]{"room_fts_content_sync_%"});
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            // A backtick inside a name is doubled so the name stays one quoted identifier; a
            // trigger named a`b is dropped as `a``b`.
            db.execSQL("DROP TRIGGER IF EXISTS `" + trigger.replace("`", "``") + "`");
        }
    }

    /** A subject that replays its latest value to each new observer. */
    public static <T> Subject<T> create() {
        // There is no initial value, so an observer that subscribes before the first onNext
        // receives nothing until a value arrives.
        return BehaviorSubject.create();
    }
}
