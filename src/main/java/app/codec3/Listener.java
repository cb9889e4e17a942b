package app.codec3;

/**
 * Receives a Frame by its tag: Frame's case 13 calls onSource for a SortedEntryList (tag 123),
 * onHandle for an ItemList (tag 91), onResult for tag 34, onValue for tag 48 and onNext for any
 * other tag.
 */
public interface Listener {
    void onSource(SortedEntryList event);

    void onHandle(ItemList event);

    void onValue(Frame event);

    void onNext(Frame event);

    void onResult(Frame event);
}
