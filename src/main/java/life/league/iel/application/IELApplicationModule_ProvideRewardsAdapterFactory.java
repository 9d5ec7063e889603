/*
 * Supplies the RewardsAdapter that IELApplicationModule.INSTANCE.provideRewardsAdapter builds from
 * the IELApplication. get() asks applicationProvider for the application on each call and passes
 * it to the static provideRewardsAdapter, which code can also call with an IELApplication it
 * already holds. A null adapter throws in Preconditions.checkNotNullFromProvides.
 */
package life.league.iel.application;

import life.league.rewards.RewardsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class IELApplicationModule_ProvideRewardsAdapterFactory implements Factory<RewardsAdapter> {
  // The IELApplication comes from the graph through this provider, so it is resolved only when
  // get() runs.
  private final Provider<IELApplication> applicationProvider;

  public IELApplicationModule_ProvideRewardsAdapterFactory(Provider<IELApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RewardsAdapter get() {
    return provideRewardsAdapter(applicationProvider.get());
  }

  public static IELApplicationModule_ProvideRewardsAdapterFactory create(Provider<IELApplication> applicationProvider) {
    return new IELApplicationModule_ProvideRewardsAdapterFactory(applicationProvider);
  }

  public static RewardsAdapter provideRewardsAdapter(IELApplication application) {
    return Preconditions.checkNotNullFromProvides(IELApplicationModule.INSTANCE.provideRewardsAdapter(application));
  }
}
