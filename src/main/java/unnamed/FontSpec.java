/*
 * Holds either a loaded Typeface with result code 0, or no typeface and the given result code.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {
   public final Typeface typeface;
   public final int resultCode;

   public FontSpec(Typeface typeface) {
      this.typeface = typeface;
      this.resultCode = 0;
   }

   public FontSpec(int resultCode) {
      this.typeface = null;
      this.resultCode = resultCode;
   }
}
