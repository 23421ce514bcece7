/*
 * Gson-mapped record of a series, with each field bound to the JSON key in its SerializedName;
 * only name must be non-null. getFormattedRating turns the rating text into a one-decimal number
 * for display. The mask constructor fills optional fields with null. equals compares all seven
 * fields, and hashCode and toString cover the same set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Locale;

public final class SeriesEntry {
   
   @SerializedName("series_id") private final int seriesId;
   @SerializedName("name") private final String name;
   @SerializedName("cover") private final String cover;
   @SerializedName("category_id") private final String categoryId;
   @SerializedName("rating") private final String rating;
   @SerializedName("plot") private final String plot;
   @SerializedName("genre") private final String genre;

   public SeriesEntry(
      int seriesId,
      String name,
      String cover,
      String categoryId,
      String rating,
      String plot,
      String genre
   ) {
      // Throws NullPointerException when name is null; the other strings may be null.
      name.getClass();
      
      this.seriesId = seriesId;
      this.name = name;
      this.cover = cover;
      this.categoryId = categoryId;
      this.rating = rating;
      this.plot = plot;
      this.genre = genre;
   }

   public final int getSeriesId() {
      return seriesId;
   }

   public final String getName() {
      return name;
   }

   public final String getCover() {
      return cover;
   }

   public final String getCategoryId() {
      return categoryId;
   }

   /**
    * Returns the rating with one decimal in the pt-BR locale, which uses a decimal comma: "7.5"
    * gives "7,5" and "8" gives "8,0". A null rating, text that NumberText.isNumeric rejects, text
    * that fails to parse, and values of zero or less all give the dash.
    */
   public final String getFormattedRating() {
      String rating = this.rating;
      if (rating != null) {
         Double parsed;
         try {
            if (NumberText.isNumeric(rating)) {
               parsed = Double.parseDouble(rating);
            } else {
               parsed = null;
            }
         } catch (NumberFormatException e) {
            parsed = null;
         }

         if (parsed != null) {
            Double positive = parsed.doubleValue() > 0.0 ? parsed : null;
            if (positive != null) {
               double value = positive.doubleValue();
               // The fixed locale keeps the decimal comma whatever the device's default locale is.
               return String.format(new Locale("pt", "BR"), "%.1f", Arrays.copyOf(new Object[]{value}, 1));
            }
         }
      }

      return "—";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeriesEntry)) {
         return false;
      } else {
         SeriesEntry entry = (SeriesEntry)other;
         if (this.seriesId != entry.seriesId) {
            return false;
         } else if (!Equality.equal(this.name, entry.name)) {
            return false;
         } else if (!Equality.equal(this.cover, entry.cover)) {
            return false;
         } else if (!Equality.equal(this.categoryId, entry.categoryId)) {
            return false;
         } else if (!Equality.equal(this.rating, entry.rating)) {
            return false;
         } else if (!Equality.equal(this.plot, entry.plot)) {
            return false;
         } else {
            return Equality.equal(this.genre, entry.genre);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with multiplier 31, counting a null optional
      // field as 0.
      int result = Integer.hashCode(this.seriesId) * 31;
      result = HashUtil.combine(this.name, result, 31);
      String cover = this.cover;
      result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
      String categoryId = this.categoryId;
      result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
      String rating = this.rating;
      result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
      String plot = this.plot;
      result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
      String genre = this.genre;
      return result + (genre != null ? genre.hashCode() : 0);
   }

   @Override
   public final String toString() {
      int seriesId = this.seriesId;
      String name = this.name;
      String cover = this.cover;
      String categoryId = this.categoryId;
      String rating = this.rating;
      String plot = this.plot;
      String genre = this.genre;
      StringBuilder builder = new StringBuilder("SeriesEntry(seriesId=");
      builder.append(seriesId);
      builder.append(", name=");
      builder.append(name);
      builder.append(", cover=");
      CommonOps.appendFields(builder, cover, ", categoryId=", categoryId, ", rating=");
      CommonOps.appendFields(builder, rating, ", plot=", plot, ", genre=");
      return CommonOps.finish(builder, genre, ")");
   }

   // Uses null for each optional parameter whose bit is set in mask.
   public SeriesEntry(
      int seriesId,
      String name,
      String cover,
      String categoryId,
      String rating,
      String plot,
      String genre,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // seriesId and name are always kept; bits 4, 8, 16, 32 and 64 clear cover, categoryId,
      // rating, plot and genre in that order, so mask 12 leaves cover and categoryId null.
      this(
         seriesId,
         name,
         (mask & 4) != 0 ? null : cover,
         (mask & 8) != 0 ? null : categoryId,
         (mask & 16) != 0 ? null : rating,
         (mask & 32) != 0 ? null : plot,
         (mask & 64) != 0 ? null : genre
      );
   }
}
