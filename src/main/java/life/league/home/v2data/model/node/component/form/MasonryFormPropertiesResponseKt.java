/*
 * Maps any form properties response, null included, to the single shared MasonryFormProperties
 * instance; the argument is never read, so every form gets identical domain properties.
 */
package life.league.home.v2data.model.node.component.form;

import life.league.home.v2domain.model.properties.MasonryFormProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryFormPropertiesResponseKt {
   @NotNull
   public static final MasonryFormProperties toDomain(@Nullable MasonryFormPropertiesResponse response) {
      return MasonryFormProperties.INSTANCE;
   }
}
