/*
 * Creates DefaultGetLegalPageDetailsUseCase objects for Dagger, each wrapping a HighmarkApi taken
 * from the stored provider. get asks the provider again on every call and then calls newInstance,
 * which invokes the constructor. create builds the factory from a provider.
 */
package life.league.sharedcommon.features.legal.details.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.data.api.HighmarkApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultGetLegalPageDetailsUseCase_Factory implements Factory<DefaultGetLegalPageDetailsUseCase> {
  private final Provider<HighmarkApi> highmarkApiProvider;

  public DefaultGetLegalPageDetailsUseCase_Factory(Provider<HighmarkApi> highmarkApiProvider) {
    this.highmarkApiProvider = highmarkApiProvider;
  }

  @Override
  public DefaultGetLegalPageDetailsUseCase get() {
    // Nothing is cached here, so each call produces a separate use case; any sharing of the api
    // object comes from the provider.
    return newInstance(highmarkApiProvider.get());
  }

  public static DefaultGetLegalPageDetailsUseCase_Factory create(
      Provider<HighmarkApi> highmarkApiProvider) {
    return new DefaultGetLegalPageDetailsUseCase_Factory(highmarkApiProvider);
  }

  public static DefaultGetLegalPageDetailsUseCase newInstance(HighmarkApi highmarkApi) {
    return new DefaultGetLegalPageDetailsUseCase(highmarkApi);
  }
}
