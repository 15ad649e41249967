/*
 * Maps TitleMananger objects to the nine-column TITLE_MANANGER table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes each field into the
 * base class's prepared statements, turning the two booleans into 1 or 0. The readEntity overloads
 * turn those integers back into booleans and read the nullable strings with isNull checks.
 * Property ordinals, column order, bind indexes (ordinal + 1) and cursor offsets share one order,
 * so any new field must take the same place in each.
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
 * DAO for table "TITLE_MANANGER".
 */
public class TitleManangerDao extends AbstractDao<TitleMananger, Long> {

    public static final String TABLENAME = "TITLE_MANANGER";

    /**
     * Properties of entity TitleMananger.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Project_id = new Property(1, int.class, "project_id", false, "PROJECT_ID");
        /**
         * boolean.class properties have no SQLite boolean type behind them; the column is an
         * INTEGER holding 0 or 1.
         */
        public final static Property Default_selected = new Property(2, boolean.class, "default_selected", false, "DEFAULT_SELECTED");
        public final static Property Parent_id = new Property(3, int.class, "parent_id", false, "PARENT_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Key = new Property(5, String.class, "key", false, "KEY");
        public final static Property Slide_key = new Property(6, String.class, "slide_key", false, "SLIDE_KEY");
        public final static Property Has_tab = new Property(7, boolean.class, "has_tab", false, "HAS_TAB");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
    }

    public TitleManangerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All primitive fields, including the two booleans, get NOT NULL INTEGER columns; only
        // NAME, KEY and SLIDE_KEY accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TITLE_MANANGER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROJECT_ID\" INTEGER NOT NULL ," + // 1: project_id
                "\"DEFAULT_SELECTED\" INTEGER NOT NULL ," + // 2: default_selected
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 3: parent_id
                "\"NAME\" TEXT ," + // 4: name
                "\"KEY\" TEXT ," + // 5: key
                "\"SLIDE_KEY\" TEXT ," + // 6: slide_key
                "\"HAS_TAB\" INTEGER NOT NULL ," + // 7: has_tab
                "\"TYPE\" INTEGER NOT NULL);"); // 8: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TITLE_MANANGER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TitleMananger entity) {
        // Clearing first keeps a null name, key or slide_key from reusing the previous entity's
        // bound string on this reused statement.
        stmt.clearBindings();

        // A null id leaves _id as NULL, so AUTOINCREMENT assigns the next row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getProject_id());

        // A true flag is stored as 1 and false as 0; readEntity reverses this with a != 0 test.
        stmt.bindLong(3, entity.getDefault_selected() ? 1L : 0L);

        stmt.bindLong(4, entity.getParent_id());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(6, key);
        }

        String slide_key = entity.getSlide_key();
        if (slide_key != null) {
            stmt.bindString(7, slide_key);
        }

        stmt.bindLong(8, entity.getHas_tab() ? 1L : 0L);

        // type is parameter 9, one above its ordinal 8, like every other bind in this method.
        stmt.bindLong(9, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TitleMananger entity) {
        // Same bindings as the DatabaseStatement overload, on the platform SQLiteStatement; the
        // two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getProject_id());

        stmt.bindLong(3, entity.getDefault_selected() ? 1L : 0L);

        stmt.bindLong(4, entity.getParent_id());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(6, key);
        }

        String slide_key = entity.getSlide_key();
        if (slide_key != null) {
            stmt.bindString(7, slide_key);
        }

        stmt.bindLong(8, entity.getHas_tab() ? 1L : 0L);

        stmt.bindLong(9, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is _id; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TitleMananger readEntity(Cursor cursor, int offset) {
        // For the booleans, getShort(...) != 0 turns 1 into true and 0 into false, and any other
        // non-zero value would also read as true; the int columns skip isNull because they are NOT
        // NULL.
        TitleMananger entity = new TitleMananger( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // project_id
            cursor.getShort(offset + 2) != 0, // default_selected
            cursor.getInt(offset + 3), // parent_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // key
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // slide_key
            cursor.getShort(offset + 7) != 0, // has_tab
            cursor.getInt(offset + 8) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TitleMananger entity, int offset) {
        // Overwrites all nine fields of an existing entity from the row, using the same offsets
        // and conversions as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProject_id(cursor.getInt(offset + 1));
        entity.setDefault_selected(cursor.getShort(offset + 2) != 0);
        entity.setParent_id(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSlide_key(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHas_tab(cursor.getShort(offset + 7) != 0);
        entity.setType(cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(TitleMananger entity, long rowId) {
        // rowId is the _id SQLite assigned, so the entity now has a key for updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TitleMananger entity) {
        if (entity != null) {
            // A null entity returns null here instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TitleMananger entity) {
        // Throws NullPointerException for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows and refresh entities.
        return true;
    }
}
