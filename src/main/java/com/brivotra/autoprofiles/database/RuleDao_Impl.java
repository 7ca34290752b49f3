/*
 * Runs every read and write on the rules table. The constructor prepares the write statements once
 * for reuse. insert and update bind all of a Rule's fields, while disableById and deleteById bind
 * only an id. Each write runs in its own transaction, so a failure commits nothing. Reads turn
 * cursor rows back into Rule objects: booleans come from 0/1 integers, and ids are set after
 * construction. The details query joins each rule to its profile and returns FullRule objects.
 */
package com.brivotra.autoprofiles.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivotra.autoprofiles.models.FullRule;
import com.brivotra.autoprofiles.models.Profile;
import com.brivotra.autoprofiles.models.Rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleDao_Impl implements RuleDao {

  private final RoomDatabase db;

  private final EntityInsertionAdapter<Rule> insertionAdapterOfRule;

  private final EntityDeletionOrUpdateAdapter<Rule> updateAdapterOfRule;

  // Shared statements are compiled once and handed out by acquire; every use must call release so
  // later calls can reuse them.
  private final SharedSQLiteStatement preparedStmtOfDisableById;

  private final SharedSQLiteStatement preparedStmtOfDeleteById;

  public RuleDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfRule =
        new EntityInsertionAdapter<Rule>(db) {
          @Override
          public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id; any other id
            // is stored as given. An id already in use makes ABORT fail the insert with a
            // constraint error. Example: a new Rule with id 0 gets 1 in an empty table, and a Rule
            // with setId(1) then fails.
            return "INSERT OR ABORT INTO `rules` (`id`,`name`,`profileId`,`enabled`) VALUES (nullif(?, 0),?,?,?)";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, Rule value) {
            stmt.bindLong(1, value.getId());
            if (value.getName() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getName());
            }
            stmt.bindLong(3, value.getProfileId());
            // enabled is stored as 1 or 0, the same form that getEnabledRules filters on.
            final int _tmp = value.isEnabled() ? 1 : 0;
            stmt.bindLong(4, _tmp);
          }
        };
    this.updateAdapterOfRule =
        new EntityDeletionOrUpdateAdapter<Rule>(db) {
          @Override
          public String createQuery() {
            // Every column, id included, is overwritten on the row whose current id is bound last;
            // a Rule whose id matches no row changes nothing and raises no error.
            return "UPDATE OR ABORT `rules` SET `id` = ?,`name` = ?,`profileId` = ?,`enabled` = ? WHERE `id` = ?";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, Rule value) {
            stmt.bindLong(1, value.getId());
            if (value.getName() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getName());
            }
            stmt.bindLong(3, value.getProfileId());
            final int _tmp = value.isEnabled() ? 1 : 0;
            stmt.bindLong(4, _tmp);
            // Parameter 5 is the WHERE id, the same value as parameter 1.
            stmt.bindLong(5, value.getId());
          }
        };
    this.preparedStmtOfDisableById =
        new SharedSQLiteStatement(db) {
          @Override
          public String createQuery() {
            // The row stays with enabled set to 0, so getEnabledRules stops returning it while
            // getAllRulesWithDetails still does.
            return "UPDATE rules SET enabled = 0 WHERE id = ?";
          }
        };
    this.preparedStmtOfDeleteById =
        new SharedSQLiteStatement(db) {
          @Override
          public String createQuery() {
            return "DELETE FROM rules WHERE id = ?";
          }
        };
  }

  @Override
  public long insert(final Rule rule) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id, which for a Rule with id 0 is the one SQLite assigned. If the insert
      // throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      final long _result = insertionAdapterOfRule.insertAndReturnId(rule);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Rule rule) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows changed; this method discards it.
      updateAdapterOfRule.handle(rule);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void disableById(final long id) {
    db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts; the outer finally releases the statement even
    // when the update throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDisableById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        // An id with no row updates zero rows without error.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfDisableById.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    db.assertNotSuspendingTransaction();
    // Uses the same acquire, bind, transaction and release order as disableById; an unknown id
    // deletes nothing.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Rule> getEnabledRules() {
    final String _sql = "SELECT * FROM rules WHERE enabled = 1";
    // The query has no arguments, so it needs 0 bind slots; the finally hands the query object
    // back to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final List<Rule> _result = new ArrayList<Rule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rule _item;
        final String _tmpName;
        // name is nullable, so NULL is checked for before the column is read.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpProfileId;
        _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero value counts as enabled: 1 becomes true and 0 false.
        _tmpEnabled = _tmp != 0;
        // Rule's constructor has no id parameter, so the id is applied afterwards with setId.
        _item = new Rule(_tmpName,_tmpProfileId,_tmpEnabled);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FullRule> getAllRulesWithDetails() {
    // LEFT JOIN keeps every rule, including those whose profileId names no profile. The profile
    // columns get a profile_ prefix so they don't clash with the rule's own id and name. Example:
    // a rule with profileId 99 and no profile 99 comes back with all three prefixed columns NULL.
    final String _sql = "SELECT rules.*, profiles.id AS profile_id, profiles.name AS profile_name, profiles.isDefault AS profile_isDefault FROM rules LEFT JOIN profiles ON profiles.id = rules.profileId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Unprefixed id and name are the rule's columns from rules.*.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_isDefault");
      final List<FullRule> _result = new ArrayList<FullRule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullRule _item;
        final Rule _tmpRule;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpProfileId;
        _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _tmpRule = new Rule(_tmpName,_tmpProfileId,_tmpEnabled);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _tmpRule.setId(_tmpId);
        // No matching profile leaves all three profile columns NULL, and the profile null.
        final Profile _tmpProfile;
        // A profile is built when any of the three columns is non-null; a matched row always has
        // isDefault, since that column is NOT NULL.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIsDefault))) {
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final boolean _tmpIsDefault;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp_1 != 0;
          // As with the rule, the id is set after construction, and isDefault 0/1 becomes
          // false/true.
          _tmpProfile = new Profile(_tmpName_1,_tmpIsDefault);
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
          _tmpProfile.setId(_tmpId_1);
        } else {
          _tmpProfile = null;
        }
        _item = new FullRule(_tmpRule,_tmpProfile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because neither query maps a type that needs a converter; AppDatabase_Impl reports this
  // list for RuleDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
