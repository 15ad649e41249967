/*
 * Maps ArticleContentCache objects to and from ARTICLE_CONTENT_CACHE rows for greenDAO. The static
 * methods create or drop the table. bindValues fills statement parameters from an object, readKey
 * and readEntity rebuild objects from cursor columns, and updateKeyAfterInsert copies the new row
 * id back. The Properties ordinals 0–2, the cursor offsets 0–2 and the bind indexes 1–3 all follow
 * the CREATE TABLE column order: id, articleId, show_content.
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
 * DAO for table "ARTICLE_CONTENT_CACHE".
 */
public class ArticleContentCacheDao extends AbstractDao<ArticleContentCache, Long> {

    public static final String TABLENAME = "ARTICLE_CONTENT_CACHE";

    /**
     * Properties of entity ArticleContentCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are the ordinal, Java type, field name, primary-key flag and column name; only
         * Id is the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ArticleId = new Property(1, String.class, "articleId", false, "ARTICLE_ID");
        public final static Property Show_content = new Property(2, String.class, "show_content", false, "SHOW_CONTENT");
    }

    public ArticleContentCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating a table that already exists is skipped instead of failing;
        // OpenHelper.onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_CONTENT_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT ," + // 1: articleId
                "\"SHOW_CONTENT\" TEXT);"); // 2: show_content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_CONTENT_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleContentCache entity) {
        // The statement is reused between entities, so old values are cleared first. A null field
        // then stays unbound, which SQLite stores as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so AUTOINCREMENT picks the next id.
            stmt.bindLong(1, id);
        }

        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }

        String show_content = entity.getShow_content();
        if (show_content != null) {
            stmt.bindString(3, show_content);
        }
    }

    /**
     * Same mapping for the platform statement type; the two overloads are kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleContentCache entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }

        String show_content = entity.getShow_content();
        if (show_content != null) {
            stmt.bindString(3, show_content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; it is nonzero when other
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ArticleContentCache readEntity(Cursor cursor, int offset) {
        // For a row at offset 0 with columns (5, "a", NULL), this gives id 5, articleId "a" and a
        // null show_content. The isNull checks keep NULL as null instead of 0 or an empty value.
        ArticleContentCache entity = new ArticleContentCache( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // articleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // show_content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ArticleContentCache entity, int offset) {
        // Refreshes an existing object in place, using the same column order as the constructor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShow_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ArticleContentCache entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Storing it lets later updates or deletes
        // of the same object find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ArticleContentCache entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleContentCache entity) {
        // greenDAO's save uses this to choose between an update and an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls to write changes to this entity's rows.
        return true;
    }
}
