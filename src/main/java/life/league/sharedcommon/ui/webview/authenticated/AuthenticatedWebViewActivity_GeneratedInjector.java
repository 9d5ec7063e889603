package life.league.sharedcommon.ui.webview.authenticated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which AuthenticatedWebViewActivity gets its
 * fields injected.
 */
@OriginatingElement(
    topLevelClass = AuthenticatedWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthenticatedWebViewActivity_GeneratedInjector {
  void injectAuthenticatedWebViewActivity(AuthenticatedWebViewActivity authenticatedWebViewActivity);
}
