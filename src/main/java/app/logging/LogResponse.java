/*
 * Reads one JSON object and keeps only its nextRequestWaitMillis field, accepting a JSON number or
 * a numeric string. Equality, hashing and the text form all depend on that single value.
 */
package app.logging;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;
    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader response) throws IOException {
        JsonReader reader = new JsonReader(response);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    long waitMillis;
                    if (reader.peek() == JsonToken.STRING) {
                        // A non-numeric string makes Long.parseLong throw NumberFormatException,
                        // which propagates after the reader is closed.
                        waitMillis = Long.parseLong(reader.nextString());
                    } else {
                        waitMillis = reader.nextLong();
                    }
                    // Returns at the first matching field; any later fields stay unread, and the
                    // finally block still closes the reader.
                    return new LogResponse(waitMillis);
                } else {
                    reader.skipValue();
                }
            }
            // Reached when the object ends without the field, including for an empty object.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            LogResponse other = (LogResponse) obj;
            return this.nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long into 32 bits by XOR of its halves, then XORs 1000003; a wait of 1000
        // hashes to 1000 ^ 1000003.
        return (int) (j ^ (j >>> 32)) ^ 1000003;
    }

    public final String toString() {
        long j = this.nextRequestWaitMillis;
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }
}
