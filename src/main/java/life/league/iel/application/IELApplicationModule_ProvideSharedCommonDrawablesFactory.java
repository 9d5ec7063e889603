/*
 * Builds the shared common drawables object from one foundation, one home and one Pwp drawables
 * value, handing all three to IELApplicationModule.INSTANCE.provideSharedCommonDrawables. The
 * three providers are stored at construction and read only inside get(), so each get() fetches
 * fresh inputs and calls the module again, with nothing cached here. The static
 * provideSharedCommonDrawables serves callers that already hold the three values, and both paths
 * end in the same non-null check.
 */
package life.league.iel.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;
import life.league.sharedcommon.application.HighmarkFoundationDrawables;
import life.league.sharedcommon.application.HighmarkHomeDrawables;
import life.league.sharedcommon.application.HighmarkPwpDrawables;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IELApplicationModule_ProvideSharedCommonDrawablesFactory implements Factory<HighmarkCommonDrawables> {
  // Held unchanged for the factory's life, so any scoping of the foundation drawables belongs to
  // this provider, not to the factory.
  private final Provider<HighmarkFoundationDrawables> highmarkFoundationDrawablesProvider;

  private final Provider<HighmarkHomeDrawables> highmarkHomeDrawablesProvider;

  private final Provider<HighmarkPwpDrawables> highmarkPwpDrawablesProvider;

  public IELApplicationModule_ProvideSharedCommonDrawablesFactory(
      Provider<HighmarkFoundationDrawables> highmarkFoundationDrawablesProvider,
      Provider<HighmarkHomeDrawables> highmarkHomeDrawablesProvider,
      Provider<HighmarkPwpDrawables> highmarkPwpDrawablesProvider) {
    this.highmarkFoundationDrawablesProvider = highmarkFoundationDrawablesProvider;
    this.highmarkHomeDrawablesProvider = highmarkHomeDrawablesProvider;
    this.highmarkPwpDrawablesProvider = highmarkPwpDrawablesProvider;
  }

  @Override
  public HighmarkCommonDrawables get() {
    // Java evaluates arguments left to right, so the foundation provider is asked first, then
    // home, then Pwp. A provider that throws stops the later ones from being called.
    return provideSharedCommonDrawables(highmarkFoundationDrawablesProvider.get(), highmarkHomeDrawablesProvider.get(), highmarkPwpDrawablesProvider.get());
  }

  public static IELApplicationModule_ProvideSharedCommonDrawablesFactory create(
      Provider<HighmarkFoundationDrawables> highmarkFoundationDrawablesProvider,
      Provider<HighmarkHomeDrawables> highmarkHomeDrawablesProvider,
      Provider<HighmarkPwpDrawables> highmarkPwpDrawablesProvider) {
    return new IELApplicationModule_ProvideSharedCommonDrawablesFactory(highmarkFoundationDrawablesProvider, highmarkHomeDrawablesProvider, highmarkPwpDrawablesProvider);
  }

  public static HighmarkCommonDrawables provideSharedCommonDrawables(
      HighmarkFoundationDrawables highmarkFoundationDrawables,
      HighmarkHomeDrawables highmarkHomeDrawables, HighmarkPwpDrawables highmarkPwpDrawables) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null drawables object.
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideSharedCommonDrawables(highmarkFoundationDrawables, highmarkHomeDrawables, highmarkPwpDrawables));
  }
}
