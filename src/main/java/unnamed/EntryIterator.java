/*
 * Iterates an OrderedMap's entries in two phases: first owner.ordered by index, then owner.hashed
 * through an iterator created when first needed. index counts steps, so a value at or past the
 * list size means the hashed phase. remove calls owner.checkMutable and then deletes from
 * whichever source the last entry came from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
   public boolean canRemove;
   public Iterator mapIterator;
   public final OrderedMap owner;
   public int index;

   public EntryIterator(OrderedMap owner) {
      this.owner = owner;
      this.index = -1;
   }

   /**
    * Creates the hashed-map entry iterator once and reuses it, so the second phase resumes where
    * it stopped.
    */
   public final Iterator getMapIterator() {
      if (this.mapIterator == null) {
         this.mapIterator = this.owner.hashed.entrySet().iterator();
      }

      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (this.index + 1 < this.owner.ordered.size()) {
         hasMore = true;
      } else if (!this.owner.hashed.isEmpty() && this.getMapIterator().hasNext()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      this.canRemove = true;
      int nextIndex = this.index + 1;
      this.index = nextIndex;
      if (nextIndex < this.owner.ordered.size()) {
         return (Map.Entry)this.owner.ordered.get(this.index);
      }

      return (Map.Entry)this.getMapIterator().next();
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         this.canRemove = false;
         OrderedMap owner = this.owner;
         owner.checkMutable();
         if (this.index < owner.ordered.size()) {
            // Decrementing index makes the next call to next return the entry that shifted into
            // the removed slot.
            owner.removeAt(this.index--);
         } else {
            this.getMapIterator().remove();
         }

      } else {
         IllegalState.fail("remove() was called before next()");
      }
   }
}
