package listener;

/**
 * Receives the notifications a {@code BaseRecyclerAdapter} sends to the list that shows it: the
 * data changed, a range of items changed, or loading finished.
 */
public interface AdapterListener {

    /** The adapter's data changed as a whole. */
    void onDataChanged();

    /** Items from startIndex to endIndex changed. */
    void onRangeChanged(int startIndex, int endIndex);

    /** The adapter finished loading its items. */
    void onLoadComplete();
}
