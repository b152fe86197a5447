/*
 * Holds one object, one long and a second object, and reads them differently depending on which
 * interface method is called. As SqlHelper.Action it adds a drop count to log_event_dropped. As
 * LogEventDropHelper.Step it schedules a job after a delay. As a Tasks Continuation it forwards to
 * the remote-config handler. Each path casts the fields to the types it needs, so an instance must
 * be built with values that suit the one method that will be called.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class LogEventDropWriter implements SqlHelper.Action, LogEventDropHelper.Step, Continuation {
   public final Object source;
   public final long count;
   public final Object target;

   public LogEventDropWriter(Object source, long count, Object target) {
      this.source = source;
      this.target = target;
      this.count = count;
   }

   /**
    * Looks up a row with this source and reason code. If none exists, it inserts one with the
    * count; otherwise it adds the count to the stored total. Dropping 5 and then 3 for the same
    * pair leaves 8.
    */
   public final Object apply(Object input) {
      String logSource = (String)this.source;
      DropReason reason = (DropReason)this.target;
      long dropped = this.count;
      SQLiteDatabase database = (SQLiteDatabase)input;
      Boolean exists = (Boolean)LogEventDropHelper.exists(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.code)}), new CursorMapper(11));
      if (!exists) {
         ContentValues values = new ContentValues();
         values.put("log_source", logSource);
         values.put("reason", reason.code);
         values.put("events_dropped_count", dropped);
         database.insert("log_event_dropped", null, values);
      } else {
         // The long count is concatenated into the statement text, while source and reason stay
         // bound parameters in the same order as the lookup.
         StringBuilder sql = new StringBuilder("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ");
         sql.append(dropped);
         sql.append(" WHERE log_source = ? AND reason = ?");
         database.execSQL(sql.toString(), new String[]{logSource, Integer.toString(reason.code)});
      }

      return null;
   }

   /**
    * Schedules the job on the source's sink at the clock's elapsed realtime plus count, so a
    * current time of 10000 and a count of 500 give 10500.
    */
   public final Object execute() {
      TimedSource timedSource = (TimedSource)this.source;
      Job job = (Job)this.target;
      long delay = this.count;
      JobScheduler sink = timedSource.sink;
      Clock clock = timedSource.clock;
      sink.schedule(clock.elapsedRealtime() + delay, job);
      return null;
   }

   /**
    * Passes the interval, the completed task and the parameter map to the handler's b method and
    * returns its result.
    */
   public final Object then(Task task) {
      com.google.firebase.remoteconfig.internal.b handler = (com.google.firebase.remoteconfig.internal.b)this.source;
      long interval = this.count;
      Map parameters = (Map)this.target;
      return handler.b(interval, task, parameters);
   }

   public LogEventDropWriter(com.google.firebase.remoteconfig.internal.b handler, long interval, HashMap parameters) {
      this.source = handler;
      this.count = interval;
      this.target = parameters;
   }
}
