/*
 * Immutable pairing of a Category with a list of EntryItem values; equals, hashCode and toString
 * are built from both fields.
 */
package unnamed;

import java.util.List;

public final class CharacterEntry {
   private final Category category;
   private final List<EntryItem> items;

   /**
    * Calling getClass on a null argument throws NullPointerException, so neither field can be
    * null.
    */
   public CharacterEntry(Category category, List<EntryItem> items) {
      category.getClass();
      items.getClass();
      
      this.category = category;
      this.items = items;
   }

   public final Category getCategory() {
      return this.category;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final List getItems() {
      return this.items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CharacterEntry)) {
         return false;
      } else {
         CharacterEntry entry = (CharacterEntry)other;
         if (!Equality.equal(this.category, entry.category)) {
            return false;
         } else {
            return Equality.equal(this.items, entry.items);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The category hash times 31 plus the list hash, consistent with equals comparing the same
      // two fields.
      return this.category.hashCode() * 31 + this.items.hashCode();
   }

   @Override
   public final String toString() {
      Category category = this.category;
      List items = this.items;
      return "CharacterEntry(category=" + category + ", items=" + items + ")";
   }
}
