/*
 * Builds QualtricsInitializer objects from a CoroutineScope and a QualtricsUtils, resolving both
 * from providers each time `get()` runs and passing them to `newInstance`. The metadata names the
 * ForApplication qualifier, so one of these dependencies comes from that qualified binding rather
 * than an unqualified one.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import life.league.sharedcommon.features.qualtrics.QualtricsUtils;

@ScopeMetadata
@QualifierMetadata("life.league.sharedcommon.injection.qualifier.ForApplication")
@DaggerGenerated
public final class QualtricsInitializer_Factory implements Factory<QualtricsInitializer> {
  /**
   * Supplies the scope handed to each initializer; it is resolved anew on every `get()`, so
   * whether initializers share a scope depends on how that binding is defined.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<QualtricsUtils> qualtricsUtilsProvider;

  public QualtricsInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<QualtricsUtils> qualtricsUtilsProvider) {
    this.scopeProvider = scopeProvider;
    this.qualtricsUtilsProvider = qualtricsUtilsProvider;
  }

  @Override
  public QualtricsInitializer get() {
    return newInstance(scopeProvider.get(), qualtricsUtilsProvider.get());
  }

  public static QualtricsInitializer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<QualtricsUtils> qualtricsUtilsProvider) {
    return new QualtricsInitializer_Factory(scopeProvider, qualtricsUtilsProvider);
  }

  public static QualtricsInitializer newInstance(CoroutineScope scope,
      QualtricsUtils qualtricsUtils) {
    return new QualtricsInitializer(scope, qualtricsUtils);
  }
}
