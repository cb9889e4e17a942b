package app.codec3;

/**
 * Dates to and from the long a Packet carries; the case is k1 + k2, salt has no effect on the
 * choice. The callers keep no layout of that long, so the plainest one: the instant in
 * milliseconds since the epoch, as ByteWindow's case 3 gives it. Case 0 makes a date at offset 0
 * from it, which CardsManagementInjector's case 18 takes as converted.
 */
public final class CalendarConverter {
    private CalendarConverter() {}

    public static Object dispatch(Object[] args, int k1, int k2, int salt) {
        switch (k1 + k2) {
            case 0:
                return new ByteWindow(((Number) args[0]).longValue(), 0);
            case 1: {
                ByteWindow date = (ByteWindow) args[0];
                return ByteWindow.dispatch(new Object[]{date}, 3, 0, System.identityHashCode(date));
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
