/*
 * Overwrites every column of one existing DestinationCard or ObmemexToken row from an entity
 * object, keeping the insert adapter's bind order for the shared columns. Room compiles
 * createQuery once and calls bind for each entity; the WHERE placeholder comes last, so the id is
 * bound twice, once as the new value and once as the key. Because both come from the same id, an
 * update never moves a row to a new key, and an entity whose id matches no row changes nothing.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdaza.refahplus.model.DestinationCard;
import com.evdaza.refahplus.model.ObmemexToken;

/**
 * Update adapter selected by variant: 0 updates DestinationCard, any other value updates
 * ObmemexToken; each row is located by its id.
 */
public final class DataBaseUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Set once by the caller; 0 picks DestinationCard and every other value picks ObmemexToken, in
     * createQuery and bind alike.
     */
    public final int variant;

    public DataBaseUpdateAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // OR ABORT stops the statement on a constraint conflict instead of replacing rows:
                // giving a card the cardNumber another row already holds breaks the unique index
                // and the update fails.
                return "UPDATE OR ABORT `DestinationCard` SET `id` = ?,`cardNumber` = ?,`aliasName` = ? WHERE `id` = ?";
            default:
                // Positions 1 to 17 match the insert adapter's order; position 18 is the WHERE
                // key.
                return "UPDATE OR ABORT `ObmemexToken` SET `id` = ?,`cardNumber` = ?,`pin` = ?,`cvv2` = ?,`expireDate` = ?,`artWork` = ?,`img` = ?,`tokenStatus` = ?,`issuer` = ?,`lastService` = ?,`isFavourite` = ?,`termsAndConditions` = ?,`ipar` = ?,`tokenUniqueReference` = ?,`panUniqueReference` = ?,`paymentAppInstanceId` = ?,`dataValidUntilTimestamp` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                DestinationCard destinationCard = (DestinationCard) entity;
                // The id goes to position 1 as the new value and again to position 4 below as the
                // key.
                statement.bindLong(1, destinationCard.getId());
                // cardNumber and aliasName are NOT NULL columns, so binding NULL for either makes
                // the update fail.
                if (destinationCard.getCardNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, destinationCard.getCardNumber());
                }
                if (destinationCard.getAliasName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, destinationCard.getAliasName());
                }
                statement.bindLong(4, destinationCard.getId());
                return;
            default:
                ObmemexToken obmemexToken = (ObmemexToken) entity;
                // A null id binds NULL here and again at position 18; since id = NULL is never
                // true in SQL, a token that was never saved updates no row.
                if (obmemexToken.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer is read as int and widened to long for the bind.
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
                // The boolean is stored as INTEGER 1 or 0, as on insert.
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
                // Bound directly with no null branch, as on insert.
                statement.bindLong(17, obmemexToken.getDataValidUntilTimestamp());
                // Position 18 fills the WHERE clause with the same id bound at position 1.
                if (obmemexToken.getId() == null) {
                    statement.bindNull(18);
                    return;
                } else {
                    statement.bindLong(18, obmemexToken.getId().intValue());
                    return;
                }
        }
    }
}
