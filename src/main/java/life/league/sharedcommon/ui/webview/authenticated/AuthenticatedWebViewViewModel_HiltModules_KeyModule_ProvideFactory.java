/*
 * Supplies the view model key string as a Factory. get() and the static provide() both return
 * KeyModule.provide() after a not-null check, and create() always hands out one shared instance.
 */
package life.league.sharedcommon.ui.webview.authenticated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticatedWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticatedWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is set up on first use of create(), so the single instance is built once and
    // lazily by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(AuthenticatedWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthenticatedWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticatedWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
