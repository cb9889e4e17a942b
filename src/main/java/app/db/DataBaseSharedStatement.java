package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataBaseSharedStatement extends SharedSQLiteStatement {
    public final int variant;

    public DataBaseSharedStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM DestinationCard";
            case 1:
                return "DELETE FROM DestinationCard WHERE id=?";
            case 2:
                // Run before variant 3, this leaves only tokens with the given cardNumber as
                // favourite; cardNumber is not unique in ObmemexToken, so that may be several
                // rows.
                return "UPDATE ObmemexToken SET isFavourite = 0";
            case 3:
                return "UPDATE ObmemexToken SET isFavourite = 1 WHERE cardNumber=?";
            case 4:
                return "DELETE FROM ObmemexToken";
            case 5:
                return "DELETE FROM ObmemexToken WHERE cardNumber=?";
            // Variant 6 and any unknown value.
            default:
                return "DELETE FROM ObmemexToken WHERE tokenUniqueReference=?";
        }
    }
}
