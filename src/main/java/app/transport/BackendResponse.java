/*
 * Immutable value pairing a ResponseStatus with the wait in milliseconds before the next request;
 * equality and hashing use both fields.
 */
package app.transport;

public final class BackendResponse {

    public final ResponseStatus status;
    public final long nextRequestWaitMillis;

    public BackendResponse(ResponseStatus status, long nextRequestWaitMillis) {
        // Rejecting null here means equals, hashCode and toString never meet a null status.
        if (status == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof BackendResponse) {
                BackendResponse that = (BackendResponse) o;
                // The status is compared with equals and the wait with ==; instanceof also rejects
                // null.
                return this.status.equals(that.status) && this.nextRequestWaitMillis == that.nextRequestWaitMillis;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long into an int by XOR of its high and low halves, as Long.hashCode does; a
        // wait of 1 folds to 1.
        h ^= (int) (waitMillis >>> 32 ^ waitMillis);
        return h;
    }

    @Override
    public String toString() {
        return (new StringBuilder("BackendResponse{status=")).append(this.status).append(", nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append("}").toString();
    }
}
