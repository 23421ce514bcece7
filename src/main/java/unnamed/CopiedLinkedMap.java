/*
 * Copies every entry of the source's map into this one's; a null source fails at getClass.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedLinkedMap extends BaseLinkedMap {
   public CopiedLinkedMap(BaseLinkedMap source) {
      super();
      source.getClass();
      LinkedHashMap entries = source.map;
      entries.getClass();
      this.map.putAll(entries);
   }
}
