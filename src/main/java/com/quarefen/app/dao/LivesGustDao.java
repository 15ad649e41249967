/*
 * Maps LivesGust objects to rows of the five-column LIVES_GUST table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues fills the base class's
 * prepared statements from an entity, and readKey and readEntity rebuild entities from a cursor
 * row at a given offset. updateKeyAfterInsert writes the assigned row id back. Property ordinals,
 * column order, bind indexes (ordinal + 1) and cursor offsets all follow one shared order, so they
 * must be changed together.
 */
package com.quarefen.app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIVES_GUST".
 */
public class LivesGustDao extends AbstractDao<LivesGust, Long> {

    public static final String TABLENAME = "LIVES_GUST";

    /**
     * Properties of entity LivesGust.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class marks a primitive property, which is why its column is declared NOT NULL and
         * read without an isNull check.
         */
        public final static Property User_id = new Property(1, int.class, "user_id", false, "USER_ID");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Introduction = new Property(4, String.class, "introduction", false, "INTRODUCTION");
    }

    public LivesGustDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER_ID is the only NOT NULL column besides the key; the string columns accept NULL for
        // missing values.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVES_GUST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"NICKNAME\" TEXT ," + // 2: nickname
                "\"AVATAR\" TEXT ," + // 3: avatar
                "\"INTRODUCTION\" TEXT);"); // 4: introduction
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVES_GUST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LivesGust entity) {
        // Statements are reused, so clearing drops the previous entity's values; otherwise a null
        // nickname, avatar or introduction would keep the last bound string.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Bound without a null check because the getter returns a primitive; an unset user id is
        // stored as 0.
        stmt.bindLong(2, entity.getUser_id());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(5, introduction);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LivesGust entity) {
        // Same bindings as the DatabaseStatement overload, but on the platform SQLiteStatement;
        // both must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getUser_id());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(5, introduction);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id; a NULL there gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LivesGust readEntity(Cursor cursor, int offset) {
        // user_id is read with getInt and no isNull check, relying on the NOT NULL column; the
        // nullable strings become Java null.
        LivesGust entity = new LivesGust( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // introduction
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LivesGust entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getInt(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduction(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LivesGust entity, long rowId) {
        // rowId is the _id SQLite assigned on insert, so the entity now has a key for later update
        // or delete calls.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LivesGust entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LivesGust entity) {
        // Dereferences entity, so passing null throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update and refresh stored rows.
        return true;
    }
}
