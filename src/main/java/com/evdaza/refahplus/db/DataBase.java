/*
 * Room database declaration over three entity tables at schema version 2, with no exported schema
 * file; callers reach the tables through the two DAO getters.
 */
package com.evdaza.refahplus.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.evdaza.refahplus.model.Card;
import com.evdaza.refahplus.model.DestinationCard;
import com.evdaza.refahplus.model.ObmemexToken;

import app.db.BackendRequest;
import app.db.ObmemexTokenDao;

@Database(entities = {DestinationCard.class, Card.class, ObmemexToken.class}, version = 2, exportSchema = false)
public abstract class DataBase extends RoomDatabase {

    public abstract BackendRequest getDestinationCardDao();

    public abstract ObmemexTokenDao getObmemexTokenDao();

}
