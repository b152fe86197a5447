/*
 * Reads and writes preference rows through the database. A lookup runs a one-parameter SQL query
 * for the long value of a key, and an insert goes through the insert adapter inside a transaction.
 * Both methods call the database's main-thread check before touching data.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

public final class PreferenceDaoImpl implements PreferenceStore
{
	@NonNull
	public final BaseDatabase database;
	@NonNull
	public final PreferenceInsertAdapter insertAdapter;

	public PreferenceDaoImpl(@NonNull WorkDatabase database)
	{
		this.database = database;

		insertAdapter = new PreferenceInsertAdapter(database);
	}

	@Override
	public final Long getLongValue(String key)
	{
		// The statement is obtained with one argument slot. It must be released after the cursor
		// is closed, and the finally block does both even when reading throws.
		SqlQuery statement = SqlQuery.obtain(1, "SELECT long_value FROM Preference where `key`=?");
		statement.bindString(1, key);
		database.checkNotMainThread();
		BaseDatabase db = database;
		Long result = null;
		Cursor roomCursor = SubjectFactory.query(db, statement);
		try
		{
			// No matching row, or a row whose long_value is NULL, both give null.
			if(roomCursor.moveToFirst())
			{
				if(!roomCursor.isNull(0))
					result = roomCursor.getLong(0);
			}
		}
		finally
		{
			roomCursor.close();
			statement.release();
		}

		return result;
	}

	@Override
	public final void insertPreference(PreferenceEntry preference)
	{
		// The insert commits only if insertAdapter.insert returns without throwing; otherwise the
		// transaction ends without being marked successful.
		database.checkNotMainThread();
		database.beginTransaction();
		try
		{
			insertAdapter.insert(preference);
			database.markTransactionSuccessful();
		}
		finally
		{
			database.endTransaction();
		}
	}
}
