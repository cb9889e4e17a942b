// Stand-in for the payment SDK's core, which the first commit lacks (the project's own
// app/crypto2/CryptoHelper.java needs the absent core and stays out of the build): the TSP client
// that ObmemexHelper.getTspClient builds, with the members ObmemexHelper and its coroutines call.
// Without the core no request can be built and no response read, so every operation throws.
package app.crypto2;

/**
 * Builds the protected request messages and reads the matching responses.
 */
public final class CryptoHelper {
    public String authToken;
    public TaskRunner store;
    public TaskRunner blobStore;
    public Object config;
    public String clientId;

    /** Where delivered key material is written. */
    public final Storage storage = new Storage();

    /** What an enrolment response tells of the card. */
    public static final class EnrollResult {
        private String panUniqueReference;
        private String termsAndConditions;

        public String getPanUniqueReference() {
            return panUniqueReference;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }
    }

    /** The client's key storage; without the core nothing can be written to it. */
    public static final class Storage {
        public void write(byte[] keyBytes) {
            throw new IllegalStateException("payment SDK core is not in this build");
        }
    }

    public byte[] buildActivationRequest(String methodType, String methodValue, byte[] code) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] createDeleteTokenRequest(String tokenUniqueReference) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] createReplenishKeysRequest(String tokenUniqueReference) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public boolean acceptStoredValue(String tokenUniqueReference, byte[] response) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] encodeChallenge(int expiry, String appInstanceId, String nationalCode, String cardNumber, String cvv2) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public EnrollResult parseToken(byte[] response) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] encodeText(String panUniqueReference, String cvv2) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public PageStore unwrapKey(byte[] response) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] encryptRequest(PageRef activationMethod) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public boolean verifySignature(byte[] response) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] encodePayment(String amountTag, String mobile, byte[] amount) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public byte[] encryptChannel(String appInstanceId, String nationalCode, String deviceModel, byte[] publicKey) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public boolean verifyEnrollAppResponse(byte[] response) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
