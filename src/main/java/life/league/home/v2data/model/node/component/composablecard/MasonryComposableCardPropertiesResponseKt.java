/*
 * Wraps the possibly null response directly in MasonryComposableCardProperties without reading or
 * defaulting any field, so a null response is passed through as is.
 */
package life.league.home.v2data.model.node.component.composablecard;

import life.league.home.v2domain.model.properties.MasonryComposableCardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryComposableCardPropertiesResponseKt {
   @NotNull
   public static final MasonryComposableCardProperties toDomain(@Nullable MasonryComposableCardPropertiesResponse response) {
      return new MasonryComposableCardProperties(response);
   }
}
