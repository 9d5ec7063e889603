/*
 * Converts a possibly null custom node response into MasonryCustomProperties that carries only its
 * attributes string. That string becomes empty when the response or the attributes are null.
 */
package life.league.home.v2data.model.node.component.custom;

import life.league.home.v2domain.model.properties.MasonryCustomProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryCustomNodePropertiesResponseKt {
   @NotNull
   public static final MasonryCustomProperties toDomain(@Nullable MasonryCustomNodePropertiesResponse response) {
      String value;
      if (response != null) {
         value = response.getAttributes();
      } else {
         value = null;
      }

      // Starts as the raw value and is replaced only when that value is null.
      String attributes = value;
      if (value == null) {
         attributes = "";
      }

      return new MasonryCustomProperties(attributes);
   }
}
