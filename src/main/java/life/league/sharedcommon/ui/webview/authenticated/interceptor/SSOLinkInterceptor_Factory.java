/*
 * Supplies SSOLinkInterceptor objects from a Fragment and a Context. create wraps both providers,
 * and get resolves them and builds a new interceptor through newInstance.
 */
package life.league.sharedcommon.ui.webview.authenticated.interceptor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the one bound under Hilt's
 * ActivityContext qualifier, so an activity context is injected rather than the application one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class SSOLinkInterceptor_Factory implements Factory<SSOLinkInterceptor> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  public SSOLinkInterceptor_Factory(Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSOLinkInterceptor get() {
    return newInstance(fragmentProvider.get(), contextProvider.get());
  }

  public static SSOLinkInterceptor_Factory create(Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider) {
    return new SSOLinkInterceptor_Factory(fragmentProvider, contextProvider);
  }

  /**
   * The fragment must come first and the activity context second, matching the interceptor
   * constructor.
   */
  public static SSOLinkInterceptor newInstance(Fragment fragment, Context activityContext) {
    return new SSOLinkInterceptor(fragment, activityContext);
  }
}
