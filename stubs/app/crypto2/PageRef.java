// Stand-in for the payment SDK's core, which the first commit lacks (the project's own
// app/crypto2/PageRef.java needs the absent core and stays out of the build): one activation
// method of a provisioned token, which CryptoHelper.encryptRequest takes.
package app.crypto2;

/**
 * An activation method of a provisioned token.
 */
public final class PageRef {
    private Details details;

    /** How the activation code reaches the user. */
    public static final class Details {
        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    public Details getDetails() {
        return details;
    }
}
