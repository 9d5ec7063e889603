/*
 * Kotlin one-argument function that casts its input to FeatureFlagsResponse and returns whatever
 * UserRepositoryImpl$getUserFeatureFlags$1.extractFeatureFlags gives for it.
 */
package life.league.core.repository;

import kotlin.jvm.functions.Function1;

import life.league.core.model.FeatureFlagsResponse;

public final class FeatureFlagsMapper implements Function1 {
   public FeatureFlagsMapper() {
   }

   @Override
   public final Object invoke(Object response) {
      // An argument of any other type throws ClassCastException.
      return UserRepositoryImpl$getUserFeatureFlags$1.extractFeatureFlags((FeatureFlagsResponse)response);
   }

   public FeatureFlagsMapper(int i) {
   }
}
