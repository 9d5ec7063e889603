/*
 * Creates the SSO redirect handler for whichever FragmentActivity the activity provider returns.
 * The provider is asked again on every get(), so each handler is bound to the activity current at
 * that moment. create() gives the provider-backed path used by the graph, and newInstance() takes
 * an activity directly.
 */
package life.league.sharedcommon.ui.webview.redirect;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HighmarkSSORedirectHandler_Factory implements Factory<HighmarkSSORedirectHandler> {
  private final Provider<FragmentActivity> activityContextProvider;

  public HighmarkSSORedirectHandler_Factory(Provider<FragmentActivity> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public HighmarkSSORedirectHandler get() {
    // Nothing is stored between calls, so two get() calls produce two handlers.
    return newInstance(activityContextProvider.get());
  }

  public static HighmarkSSORedirectHandler_Factory create(
      Provider<FragmentActivity> activityContextProvider) {
    return new HighmarkSSORedirectHandler_Factory(activityContextProvider);
  }

  public static HighmarkSSORedirectHandler newInstance(FragmentActivity activityContext) {
    return new HighmarkSSORedirectHandler(activityContext);
  }
}
