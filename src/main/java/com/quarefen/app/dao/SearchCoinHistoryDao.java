/*
 * Maps SearchCoinHistory objects to the single-column SEARCH_COIN_HISTORY table through greenDAO's
 * AbstractDao. The schema methods create and drop the table. The bind and read methods move only
 * the _id value between entity and statement or cursor. An insert of an entity with a null id
 * binds NULL to _id, and updateKeyAfterInsert then stores the id SQLite picked.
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
 * DAO for table "SEARCH_COIN_HISTORY".
 */
public class SearchCoinHistoryDao extends AbstractDao<SearchCoinHistory, Long> {

    public static final String TABLENAME = "SEARCH_COIN_HISTORY";

    /**
     * Properties of entity SearchCoinHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public SearchCoinHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table has just the AUTOINCREMENT key, so inserting an entity whose id is null still
        // yields a new row with the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_COIN_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_COIN_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchCoinHistory entity) {
        // Clearing makes a null id bind as NULL instead of keeping the id of the previously bound
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchCoinHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at offset + 0 becomes a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchCoinHistory readEntity(Cursor cursor, int offset) {
        // The entity has no all-args constructor, so it is built empty and then given its id
        // through the setter.
        SearchCoinHistory entity = new SearchCoinHistory();
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchCoinHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchCoinHistory entity, long rowId) {
        // Copies the assigned row id into the entity, so hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchCoinHistory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchCoinHistory entity) {
        // Throws NullPointerException for a null entity, while getKey above returns null for it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
