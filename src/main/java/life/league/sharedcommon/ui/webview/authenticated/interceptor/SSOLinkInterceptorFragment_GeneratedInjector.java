/*
 * Declares the hook that the fragment-scoped component implements so that an
 * SSOLinkInterceptorFragment can have its injectable fields filled.
 */
package life.league.sharedcommon.ui.webview.authenticated.interceptor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SSOLinkInterceptorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SSOLinkInterceptorFragment_GeneratedInjector {
  /**
   * Called with the fragment instance to perform that injection.
   */
  void injectSSOLinkInterceptorFragment(SSOLinkInterceptorFragment SSOLinkInterceptorFragment);
}
