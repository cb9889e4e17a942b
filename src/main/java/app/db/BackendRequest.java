package app.db;

import com.evdaza.refahplus.db.DataBase_Impl;

/**
 * The DestinationCard DAO: its insert adapter and delete statements, built once per database and
 * run by the repository's coroutines (insert, delete all) and DestinationCardQueryCallable (the
 * list query).
 */
public final class BackendRequest {
    public final DataBase_Impl db;
    public final DataBaseInsertionAdapter insertionAdapter;
    public final DataBaseSharedStatement deleteStatement;
    public final DataBaseSharedStatement deleteByIdStatement;

    public BackendRequest(DataBase_Impl db) {
        this.db = db;
        this.insertionAdapter = new DataBaseInsertionAdapter(db, 0);
        this.deleteStatement = new DataBaseSharedStatement(db, 0);
        this.deleteByIdStatement = new DataBaseSharedStatement(db, 1);
    }
}
