/*
 * Implements the health profile data access against a Room database, storing each profile as JSON
 * text in the healthProfile column, keyed by an integer id. The constructor builds three statement
 * adapters (insert, delete and update) plus a shared delete-all statement, and every write method
 * runs through one of them inside a database transaction. A single converter instance turns the
 * profile object into JSON when writes are bound and back into an object when getTable reads a
 * row. Each public method opens a child tracing span under the current Sentry span, if one exists,
 * and finishes it when the call ends.
 */
package life.league.health.repository.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import life.league.health.model.profile.HealthProfile;
import life.league.health.repository.database.table.HealthProfileTable;
import life.league.health.repository.database.typeconverter.HealthProfileTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthProfileDao_Impl implements HealthProfileDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<HealthProfileTable> __insertionAdapterOfHealthProfileTable;

  // One converter instance serves both directions: toJson when the insert and update adapters bind
  // a row, and fromJson when getTable rebuilds one.
  private final HealthProfileTypeConverter __healthProfileTypeConverter = new HealthProfileTypeConverter();

  private final EntityDeletionOrUpdateAdapter<HealthProfileTable> __deletionAdapterOfHealthProfileTable;

  private final EntityDeletionOrUpdateAdapter<HealthProfileTable> __updateAdapterOfHealthProfileTable;

  // deleteAll borrows this compiled delete-all statement with acquire and hands it back with
  // release, so it can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HealthProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHealthProfileTable = new EntityInsertionAdapter<HealthProfileTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert whose id already exists replace that row rather than fail, so
        // inserting two entities with id 1 leaves one row holding the second profile.
        return "INSERT OR REPLACE INTO `healthprofile` (`healthProfile`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HealthProfileTable entity) {
        final String _tmp;
        // A null JSON result is bound as SQL NULL rather than passed to bindString, and positions
        // 1 and 2 follow the column order in the INSERT text.
        _tmp = __healthProfileTypeConverter.toJson(entity.getHealthProfile());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
      }
    };
    this.__deletionAdapterOfHealthProfileTable = new EntityDeletionOrUpdateAdapter<HealthProfileTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id alone, so the profile content of the passed entity plays no part.
        return "DELETE FROM `healthprofile` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HealthProfileTable entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHealthProfileTable = new EntityDeletionOrUpdateAdapter<HealthProfileTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement, and an id with no matching row
        // updates nothing.
        return "UPDATE OR ABORT `healthprofile` SET `healthProfile` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HealthProfileTable entity) {
        final String _tmp;
        _tmp = __healthProfileTypeConverter.toJson(entity.getHealthProfile());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
        // The id is bound twice: position 2 rewrites the id column and position 3 selects the row,
        // so an entity with id 5 rewrites row 5 in place and keeps id 5.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM healthprofile";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters have to be supplied from outside, because the profile converter is created
    // directly as a field.
    return Collections.emptyList();
  }

  @Override
  public void insert(final HealthProfileTable value) {
    // With no active parent span no child span is created, and every later span call is guarded by
    // the null check.
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    // Throws if the calling thread is inside a suspending transaction, before a blocking
    // transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHealthProfileTable.insert(value);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      db.setTransactionSuccessful();
      if (_span != null) {
        // The span is marked OK only on success; on an exception the finally block still finishes
        // it, just without that status.
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public void insert(final HealthProfileTable... values) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole array is written in one transaction, so a failure on any element rolls back the
      // elements written before it.
      __insertionAdapterOfHealthProfileTable.insert(values);
      db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public void insert(final List<? extends HealthProfileTable> values) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with the array form, every list element is written in the same transaction and rolls
      // back together on failure.
      __insertionAdapterOfHealthProfileTable.insert(values);
      db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public void delete(final HealthProfileTable value) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the id-matched DELETE once for this entity and returns without error when no
      // row has that id.
      __deletionAdapterOfHealthProfileTable.handle(value);
      db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public void delete(final Collection<? extends HealthProfileTable> value) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the id-matched DELETE once per element, all inside this single
      // transaction.
      __deletionAdapterOfHealthProfileTable.handleMultiple(value);
      db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public void update(final HealthProfileTable value) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The update rewrites only the row whose id equals the entity's id; the profile JSON is
      // replaced wholesale.
      __updateAdapterOfHealthProfileTable.handle(value);
      db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  @Override
  public void deleteAll() {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally
    // after the transaction ends, so it goes back even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // Removes every row in one statement with no WHERE clause; on an empty table it affects
        // zero rows and still commits.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        if (_span != null) {
          _span.setStatus(SpanStatus.OK);
        }
      } finally {
        db.endTransaction();
        if (_span != null) {
          _span.finish();
        }
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public HealthProfileTable getTable() {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _span;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "life.league.health.repository.database.dao.HealthProfileDao");
    } else {
      _span = null;
    }
    final String _sql = "SELECT * FROM healthprofile LIMIT 1";
    // The query takes zero bind arguments because it has no placeholders, and it is released in
    // the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and the returned cursor must be closed, which the
    // finally block below does.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name and throw if a column is absent, so the order of
      // columns from SELECT * does not matter.
      final int _cursorIndexOfHealthProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "healthProfile");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HealthProfileTable _result;
      // LIMIT 1 together with moveToFirst means only the first row is read, and an empty table
      // makes the method return null.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHealthProfile)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHealthProfile);
        }
        final HealthProfile _tmpHealthProfile;
        // A NULL column reaches the converter as null; if the converter yields null, the read
        // fails with IllegalStateException rather than returning a row without a profile.
        _tmpHealthProfile = __healthProfileTypeConverter.fromJson(_tmp);
        if (_tmpHealthProfile == null) {
          throw new IllegalStateException("Expected NON-NULL 'life.league.health.model.profile.HealthProfile', but it was NULL.");
        } else {
          _result = new HealthProfileTable(_tmpHealthProfile);
        }
        // The id is set after construction because the table constructor takes only the profile.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }
}
