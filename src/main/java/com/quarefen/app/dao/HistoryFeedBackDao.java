/*
 * Maps HistoryFeedBack objects to rows of a four-column SQLite table through greenDAO's
 * AbstractDao base class. The static createTable and dropTable manage the schema. The bindValues
 * overloads write an entity's fields into the base class's prepared statements. readKey and the
 * readEntity overloads rebuild objects from a cursor row, starting at a given column offset. The
 * same column order is used by the Properties ordinals, the CREATE TABLE statement, the bind
 * indexes (ordinal + 1) and the cursor offsets, so a new column must go at the same position in
 * all four.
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
 * DAO for table "HISTORY_FEED_BACK".
 */
public class HistoryFeedBackDao extends AbstractDao<HistoryFeedBack, Long> {

    public static final String TABLENAME = "HISTORY_FEED_BACK";

    /**
     * Properties of entity HistoryFeedBack.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the fifth is the SQL column name; true in
         * the fourth marks this one as the primary key "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeValue = new Property(1, String.class, "typeValue", false, "TYPE_VALUE");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }

    public HistoryFeedBackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_FEED_BACK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_VALUE\" TEXT ," + // 1: typeValue
                "\"DATE\" TEXT ," + // 2: date
                "\"CONTENT\" TEXT);"); // 3: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_FEED_BACK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryFeedBack entity) {
        // The base class reuses statements and skips the bind for any null field below, so without
        // this clear a null field would keep the previous entity's value; a cleared parameter
        // binds as SQL NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, and the AUTOINCREMENT column then picks the next
        // row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String typeValue = entity.getTypeValue();
        if (typeValue != null) {
            stmt.bindString(2, typeValue);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryFeedBack entity) {
        // Does the same binding as the DatabaseStatement overload but on the platform
        // SQLiteStatement, so the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String typeValue = entity.getTypeValue();
        if (typeValue != null) {
            stmt.bindString(2, typeValue);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, for example 0 for a plain
        // select, so offset + 0 is always _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryFeedBack readEntity(Cursor cursor, int offset) {
        // Every column here is nullable, so each one is checked with isNull first; getLong alone
        // would turn a NULL id into 0.
        HistoryFeedBack entity = new HistoryFeedBack( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeValue
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryFeedBack entity, int offset) {
        // Refills an existing object in place instead of allocating one, reading the same offsets
        // as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryFeedBack entity, long rowId) {
        // rowId is the value SQLite assigned to _id, so after an insert the entity carries its key
        // and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryFeedBack entity) {
        // A null entity yields a null key here, whereas hasKey dereferences its argument and
        // throws NullPointerException on null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryFeedBack entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh entities that are already stored.
        return true;
    }
}
