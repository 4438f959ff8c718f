/*
 * Read-only ListIterator view that runs each element from a backing ListIterator through convert.
 * Movement and index queries go straight to the backing iterator, while add and set always throw
 * UnsupportedOperationException.
 */
package app.ads;

import java.util.ListIterator;

public abstract class ConvertingListIterator<F, T> extends ConvertingIterator<F, T> implements ListIterator<T> {
   public ConvertingListIterator(ListIterator<? extends F> iterator) {
      super(iterator);
   }

   @Override
   public final void add(T element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      // This cast holds because the constructor only accepts a ListIterator as the backing
      // iterator.
      return ((ListIterator)this.backingIterator).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return ((ListIterator)this.backingIterator).nextIndex();
   }

   @Override
   public final T previous() {
      // Steps backward in the backing iterator and converts the element, so indexes stay aligned
      // with the source list.
      return this.convert((F)((ListIterator)this.backingIterator).previous());
   }

   @Override
   public final int previousIndex() {
      return ((ListIterator)this.backingIterator).previousIndex();
   }

   @Override
   public final void set(T element) {
      throw new UnsupportedOperationException();
   }
}
