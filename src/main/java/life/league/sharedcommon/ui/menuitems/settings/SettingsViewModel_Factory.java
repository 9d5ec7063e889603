/*
 * Builds settings view models from six providers: a saved-state handle, session utilities, an
 * authenticator, setting items, build configuration and feature flags. get pulls one value from
 * each provider in that fixed order and passes them to newInstance, which calls the view model
 * constructor with the same order. create and the constructor only store providers, so no
 * dependency is resolved until get runs.
 */
package life.league.sharedcommon.ui.menuitems.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.util.SessionUtils;
import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.ui.menuitems.settings.items.SettingItemsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Kept as providers rather than values, so nothing is resolved when the factory is built and
   * each get call asks the bindings again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  private final Provider<SettingItemsProvider> settingItemsProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionUtils> sessionUtilsProvider, Provider<Auth0Authenticator> authenticatorProvider,
      Provider<SettingItemsProvider> settingItemsProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.settingItemsProvider = settingItemsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Returns a new view model on every call because this factory keeps no cache. Reusing one
    // instance across configuration changes is left to the caller, such as a ViewModelStore.
    return newInstance(savedStateHandleProvider.get(), sessionUtilsProvider.get(), authenticatorProvider.get(), settingItemsProvider.get(), buildConfigProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionUtils> sessionUtilsProvider, Provider<Auth0Authenticator> authenticatorProvider,
      Provider<SettingItemsProvider> settingItemsProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new SettingsViewModel_Factory(savedStateHandleProvider, sessionUtilsProvider, authenticatorProvider, settingItemsProvider, buildConfigProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Lets callers that already hold concrete values build the view model without providers. Its
   * parameter order matches the constructor's, so adding a dependency means changing the fields,
   * constructor, create, get and this call together.
   */
  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      SessionUtils sessionUtils, Auth0Authenticator authenticator,
      SettingItemsProvider settingItemsProvider, BuildConfigProvider buildConfigProvider,
      FeatureFlagsRepository featureFlagsRepository) {
    return new SettingsViewModel(savedStateHandle, sessionUtils, authenticator, settingItemsProvider, buildConfigProvider, featureFlagsRepository);
  }
}
