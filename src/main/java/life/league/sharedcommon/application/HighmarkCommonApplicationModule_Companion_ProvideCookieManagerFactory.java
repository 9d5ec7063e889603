/*
 * Dagger factory for the WebView CookieManager, which takes no inputs. create hands back the
 * single factory kept in InstanceHolder. get and provideCookieManager both forward to
 * HighmarkCommonApplicationModule.Companion with a null check.
 */
package life.league.sharedcommon.application;

import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideCookieManagerFactory implements Factory<CookieManager> {
  @Override
  public CookieManager get() {
    return provideCookieManager();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideCookieManagerFactory create() {
    // The stateless factory is shared instead of built per request.
    return InstanceHolder.getInstance();
  }

  public static CookieManager provideCookieManager() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideCookieManager());
  }

  /**
   * Holder class loaded on first access, giving one lazily created INSTANCE.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideCookieManagerFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideCookieManagerFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideCookieManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
