/*
 * Builds BackgroundInfoViewModel instances for Dagger from three use-case providers. create or the
 * constructor stores the providers. Each get call pulls one value from every provider and hands
 * them to newInstance, which calls the ViewModel constructor. newInstance can also be called
 * directly with ready-made use cases, bypassing the providers.
 */
package life.league.sharedcommon.ui.backgroundinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.ui.backgroundinfo.usecase.GetUsersAndBackgroundInfoUseCase;
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateDependentUserSelectionsUseCase;
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateUserBackgroundInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundInfoViewModel_Factory implements Factory<BackgroundInfoViewModel> {
  /**
   * Providers are held instead of values, so whether each get receives a fresh use case or a
   * shared one depends on how that provider is bound.
   */
  private final Provider<GetUsersAndBackgroundInfoUseCase> getUsersAndBackgroundInfoUseCaseProvider;

  private final Provider<UpdateUserBackgroundInfoUseCase> updateUserBackgroundInfoUseCaseProvider;

  private final Provider<UpdateDependentUserSelectionsUseCase> updateDependentUserSelectionsUseCaseProvider;

  public BackgroundInfoViewModel_Factory(
      Provider<GetUsersAndBackgroundInfoUseCase> getUsersAndBackgroundInfoUseCaseProvider,
      Provider<UpdateUserBackgroundInfoUseCase> updateUserBackgroundInfoUseCaseProvider,
      Provider<UpdateDependentUserSelectionsUseCase> updateDependentUserSelectionsUseCaseProvider) {
    this.getUsersAndBackgroundInfoUseCaseProvider = getUsersAndBackgroundInfoUseCaseProvider;
    this.updateUserBackgroundInfoUseCaseProvider = updateUserBackgroundInfoUseCaseProvider;
    this.updateDependentUserSelectionsUseCaseProvider = updateDependentUserSelectionsUseCaseProvider;
  }

  @Override
  public BackgroundInfoViewModel get() {
    // Each call builds a new BackgroundInfoViewModel; the factory caches nothing between calls.
    return newInstance(getUsersAndBackgroundInfoUseCaseProvider.get(), updateUserBackgroundInfoUseCaseProvider.get(), updateDependentUserSelectionsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Neither checks the providers for null, so a null
   * provider fails only when get is later called.
   */
  public static BackgroundInfoViewModel_Factory create(
      Provider<GetUsersAndBackgroundInfoUseCase> getUsersAndBackgroundInfoUseCaseProvider,
      Provider<UpdateUserBackgroundInfoUseCase> updateUserBackgroundInfoUseCaseProvider,
      Provider<UpdateDependentUserSelectionsUseCase> updateDependentUserSelectionsUseCaseProvider) {
    return new BackgroundInfoViewModel_Factory(getUsersAndBackgroundInfoUseCaseProvider, updateUserBackgroundInfoUseCaseProvider, updateDependentUserSelectionsUseCaseProvider);
  }

  /**
   * The use cases go straight to the ViewModel constructor in the same order as the provider
   * fields.
   */
  public static BackgroundInfoViewModel newInstance(
      GetUsersAndBackgroundInfoUseCase getUsersAndBackgroundInfoUseCase,
      UpdateUserBackgroundInfoUseCase updateUserBackgroundInfoUseCase,
      UpdateDependentUserSelectionsUseCase updateDependentUserSelectionsUseCase) {
    return new BackgroundInfoViewModel(getUsersAndBackgroundInfoUseCase, updateUserBackgroundInfoUseCase, updateDependentUserSelectionsUseCase);
  }
}
