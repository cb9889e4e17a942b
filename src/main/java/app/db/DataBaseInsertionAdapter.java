/*
 * Turns one DestinationCard or ObmemexToken object into the parameters of an upsert. Room's
 * shared-statement base compiles the SQL from createQuery and then calls bind for each entity
 * before running it, so for a given variant the query text and the bind branch must agree position
 * by position. Handing an entity of the other type to a variant fails at the cast with
 * ClassCastException. Null object fields become SQL NULL and the boolean becomes 1 or 0.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdaza.refahplus.model.DestinationCard;
import com.evdaza.refahplus.model.ObmemexToken;

/**
 * Insert adapter selected by variant: 0 writes DestinationCard, any other value writes
 * ObmemexToken. Bind positions must follow the column order of the matching query.
 */
public final class DataBaseInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Fixed by the caller at construction; only 0 selects DestinationCard, so 1, 7 or -1 all take
     * the ObmemexToken branch in both createQuery and bind.
     */
    public final int variant;

    public DataBaseInsertionAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // nullif turns a bound id of 0 into NULL, which lets the AUTOINCREMENT key pick a
                // new id: a card with id 0 becomes a new row, while id 5 replaces row 5. OR
                // REPLACE also fires on the unique cardNumber index, so a new card with an
                // existing number deletes the old row first.
                return "INSERT OR REPLACE INTO `DestinationCard` (`id`,`cardNumber`,`aliasName`) VALUES (nullif(?, 0),?,?)";
            default:
                // The 17 placeholders line up with bind positions 1 to 17 below. There is no
                // nullif here; a null id is bound as NULL instead, and this table has no unique
                // index, so only a matching id makes REPLACE overwrite a row.
                return "INSERT OR REPLACE INTO `ObmemexToken` (`id`,`cardNumber`,`pin`,`cvv2`,`expireDate`,`artWork`,`img`,`tokenStatus`,`issuer`,`lastService`,`isFavourite`,`termsAndConditions`,`ipar`,`tokenUniqueReference`,`panUniqueReference`,`paymentAppInstanceId`,`dataValidUntilTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                DestinationCard destinationCard = (DestinationCard) entity;
                // Bound unconditionally; an id of 0 is mapped to NULL by the nullif in the query,
                // not here.
                statement.bindLong(1, destinationCard.getId());
                // The DestinationCard columns are NOT NULL with no default, so a null cardNumber
                // or aliasName bound here makes SQLite reject the insert.
                if (destinationCard.getCardNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, destinationCard.getCardNumber());
                }
                // Each branch returns here so case 0 does not fall through into the ObmemexToken
                // branch.
                if (destinationCard.getAliasName() == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, destinationCard.getAliasName());
                    return;
                }
            default:
                ObmemexToken obmemexToken = (ObmemexToken) entity;
                // A null id becomes NULL, so SQLite assigns the next AUTOINCREMENT key; a set id
                // overwrites that row.
                if (obmemexToken.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, obmemexToken.getId().intValue());
                }
                if (obmemexToken.getCardNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, obmemexToken.getCardNumber());
                }
                if (obmemexToken.getPin() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, obmemexToken.getPin());
                }
                if (obmemexToken.getCvv2() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, obmemexToken.getCvv2());
                }
                if (obmemexToken.getExpireDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, obmemexToken.getExpireDate());
                }
                if (obmemexToken.getArtWork() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, obmemexToken.getArtWork());
                }
                if (obmemexToken.getImg() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, obmemexToken.getImg());
                }
                if (obmemexToken.getTokenStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, obmemexToken.getTokenStatus());
                }
                if (obmemexToken.getIssuer() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, obmemexToken.getIssuer());
                }
                if (obmemexToken.getLastService() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, obmemexToken.getLastService());
                }
                // isFavourite is stored as INTEGER: true binds 1, false binds 0.
                statement.bindLong(11, obmemexToken.isFavourite() ? 1L : 0L);
                if (obmemexToken.getTermsAndConditions() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, obmemexToken.getTermsAndConditions());
                }
                if (obmemexToken.getIpar() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, obmemexToken.getIpar());
                }
                if (obmemexToken.getTokenUniqueReference() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, obmemexToken.getTokenUniqueReference());
                }
                if (obmemexToken.getPanUniqueReference() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, obmemexToken.getPanUniqueReference());
                }
                if (obmemexToken.getPaymentAppInstanceId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, obmemexToken.getPaymentAppInstanceId());
                }
                // Bound with no null check, unlike the string fields.
                statement.bindLong(17, obmemexToken.getDataValidUntilTimestamp());
                return;
        }
    }
}
