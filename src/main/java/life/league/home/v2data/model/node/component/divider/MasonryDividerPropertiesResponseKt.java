/*
 * Maps a possibly null divider response into MasonryDividerProperties, built from its orientation
 * and thickness strings.
 */
package life.league.home.v2data.model.node.component.divider;

import life.league.home.v2domain.model.properties.MasonryDividerProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryDividerPropertiesResponseKt {
   @NotNull
   public static final MasonryDividerProperties toDomain(@Nullable MasonryDividerPropertiesResponse response) {
      String value;
      if (response != null) {
         value = response.getOrientation();
      } else {
         value = null;
      }

      // Orientation is never null: a missing response or orientation becomes an empty string.
      String orientation = value;
      if (value == null) {
         orientation = "";
      }

      // Unlike orientation, thickness gets no default and reaches the domain object as null when
      // absent.
      String thickness;
      if (response != null) {
         thickness = response.getThickness();
      } else {
         thickness = null;
      }

      return new MasonryDividerProperties(orientation, thickness);
   }
}
