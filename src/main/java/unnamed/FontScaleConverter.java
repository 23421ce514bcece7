/*
 * Converts a value between two float tables of equal length by calling zo.j in either direction,
 * and gives converters value equality over both tables.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements or0 {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Mismatched or empty tables are rejected; should jf0.l return, throw null raises
        // NullPointerException, so no converter is built from them.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            jf0.l("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are kept as given, so later changes made by the caller show through in both
        // conversions.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float a(float dp) {
        // a and b pass the same two tables to zo.j in opposite orders.
        return zo.j(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float b(float sp) {
        return zo.j(sp, this.fromSpValues, this.toDpValues);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, other.fromSpValues)
               && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    public int hashCode() {
        int i = Arrays.hashCode(this.fromSpValues);
        // Equals 31 times the hash of fromSpValues plus the hash of toDpValues, consistent with
        // equals comparing both arrays element by element.
        return Arrays.hashCode(this.toDpValues) + (i * 31);
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("FontScaleConverter{fromSpValues=");
        s.append(Arrays.toString(this.fromSpValues));
        s.append(", toDpValues=");
        s.append(Arrays.toString(this.toDpValues));
        s.append("}");
        return s.toString();
    }
}
