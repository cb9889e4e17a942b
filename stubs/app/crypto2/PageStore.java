// Stand-in for the payment SDK's core, which the first commit lacks (the project's own
// app/crypto2/PageStore.java needs the absent core and stays out of the build): the provisioned
// token that CryptoHelper.unwrapKey returns, with the members the Obmemex coroutines read.
package app.crypto2;

import java.util.List;

/**
 * A token provisioned for a card.
 */
public final class PageStore {
    private String tokenId;
    private String tokenUniqueReference;
    private String artWork;
    private long dataValidUntilTimestamp;
    private List<PageRef> activationMethods;

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenUniqueReference() {
        return tokenUniqueReference;
    }

    public String getArtWork() {
        return artWork;
    }

    public long getDataValidUntilTimestamp() {
        return dataValidUntilTimestamp;
    }

    public List<PageRef> getActivationMethods() {
        return activationMethods;
    }
}
