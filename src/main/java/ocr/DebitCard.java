package ocr;

import java.io.Serializable;

/**
 * A card read by the card scanner: its number and expiry month and year (0 when the scan gave
 * none).
 */
public final class DebitCard implements Serializable {
    public final String number;
    public final int expiryMonth;
    public final int expiryYear;

    public DebitCard(String number, int expiryMonth, int expiryYear) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }
}
