/*
 * Builds an AuthenticatedWebViewDocumentContract from an ActivityResultRegistry and a
 * ParseReceivedResult, asking each provider for a value every time get() runs. create() wraps the
 * two providers in a new factory for use inside the graph. newInstance() goes straight to the
 * constructor with values the caller has already resolved. Nothing is cached here, so two get()
 * calls yield two separate contracts.
 */
package life.league.sharedcommon.ui.webview.authenticated.pickimage;

import androidx.activity.result.ActivityResultRegistry;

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
public final class AuthenticatedWebViewDocumentContract_Factory implements Factory<AuthenticatedWebViewDocumentContract> {
  private final Provider<ActivityResultRegistry> registryProvider;

  private final Provider<ParseReceivedResult> parseReceivedResultProvider;

  public AuthenticatedWebViewDocumentContract_Factory(
      Provider<ActivityResultRegistry> registryProvider,
      Provider<ParseReceivedResult> parseReceivedResultProvider) {
    this.registryProvider = registryProvider;
    this.parseReceivedResultProvider = parseReceivedResultProvider;
  }

  @Override
  public AuthenticatedWebViewDocumentContract get() {
    // The registry is fetched before the parser, in the order the constructor takes them, and each
    // provider is asked exactly once per call.
    return newInstance(registryProvider.get(), parseReceivedResultProvider.get());
  }

  public static AuthenticatedWebViewDocumentContract_Factory create(
      Provider<ActivityResultRegistry> registryProvider,
      Provider<ParseReceivedResult> parseReceivedResultProvider) {
    return new AuthenticatedWebViewDocumentContract_Factory(registryProvider, parseReceivedResultProvider);
  }

  public static AuthenticatedWebViewDocumentContract newInstance(
      ActivityResultRegistry registry, ParseReceivedResult parseReceivedResult) {
    return new AuthenticatedWebViewDocumentContract(registry, parseReceivedResult);
  }
}
