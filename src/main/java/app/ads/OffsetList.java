/*
 * Iterates a source from a starting offset: the constructor hands the source's size and the offset
 * to IndexedIterator, and get reads each element by index.
 */
package app.ads;

public final class OffsetList<E> extends IndexedIterator<E> {

    public final com.google.android.gms.internal.ads.wn<E> sourceList;

    public OffsetList(com.google.android.gms.internal.ads.wn<E> sourceList, int offset) {
        super(sourceList.size(), offset);
        this.sourceList = sourceList;
    }

    @Override
    public final E get(int index) {
        return this.sourceList.get(index);
    }
}
