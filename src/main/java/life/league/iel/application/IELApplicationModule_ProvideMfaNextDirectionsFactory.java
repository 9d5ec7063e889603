/*
 * Hands Dagger the NavDirections that IELApplicationModule.INSTANCE.provideMfaNextDirections
 * returns; nothing is injected into it, so the factory holds no state and create() just builds a
 * new one. get() and the static provideMfaNextDirections take the same path, and a null from the
 * module throws in Preconditions.checkNotNullFromProvides.
 */
package life.league.iel.application;

import androidx.navigation.NavDirections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get() asks IELApplicationModule again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideMfaNextDirectionsFactory implements Factory<NavDirections> {
  public IELApplicationModule_ProvideMfaNextDirectionsFactory() {
  }

  @Override
  public NavDirections get() {
    return provideMfaNextDirections();
  }

  public static IELApplicationModule_ProvideMfaNextDirectionsFactory create() {
    return new IELApplicationModule_ProvideMfaNextDirectionsFactory();
  }

  public static NavDirections provideMfaNextDirections() {
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideMfaNextDirections());
  }
}
