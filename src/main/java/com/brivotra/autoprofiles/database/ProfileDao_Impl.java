/*
 * Maps Profile objects to and from the profiles table through a Room database handle. Inserts go
 * through one prebuilt insertion adapter inside a transaction. Reads acquire a pooled query, walk
 * the cursor by looked-up column indexes, and rebuild each Profile from its name and isDefault
 * values before setting its id. Every call first asserts it is not inside a suspending
 * transaction, and each read closes its cursor and releases its query in a finally block.
 */
package com.brivotra.autoprofiles.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivotra.autoprofiles.models.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {

  private final RoomDatabase db;

  private final EntityInsertionAdapter<Profile> insertionAdapterOfProfile;

  public ProfileDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfProfile =
        new EntityInsertionAdapter<Profile>(db) {
          @Override
          public String createQuery() {
            // nullif binds an id of 0 as NULL, so a new Profile with id 0 gets its id from the
            // database; OR ABORT makes a constraint conflict throw instead of replacing a row.
            return "INSERT OR ABORT INTO `profiles` (`id`,`name`,`isDefault`) VALUES (nullif(?, 0),?,?)";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, Profile value) {
            stmt.bindLong(1, value.getId());
            if (value.getName() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getName());
            }
            // SQLite has no boolean column type, so the flag is stored as 1 or 0.
            final int _tmp = value.isDefault() ? 1 : 0;
            stmt.bindLong(3, _tmp);
          }
        };
  }

  @Override
  public long insert(final Profile profile) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id of the inserted row, for example the newly assigned id when the
      // profile's id was 0.
      final long _result = insertionAdapterOfProfile.insertAndReturnId(profile);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // also what happens when the adapter throws.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Profile> getAllProfiles() {
    final String _sql = "SELECT * FROM profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      // Sizing the list by getCount only avoids regrowth; an empty table yields an empty list,
      // never null.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero stored value reads as true, so both 1 and 2 give true.
        _tmpIsDefault = _tmp != 0;
        // The constructor takes only the name and flag, so the id is set on the object afterwards.
        _item = new Profile(_tmpName,_tmpIsDefault);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so it must not be used after
      // this line.
      _statement.release();
    }
  }

  @Override
  public Profile getProfileById(final long id) {
    final String _sql = "SELECT * FROM profiles WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final Profile _result;
      // Only the first matching row is read; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _result = new Profile(_tmpName,_tmpIsDefault);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because these columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
