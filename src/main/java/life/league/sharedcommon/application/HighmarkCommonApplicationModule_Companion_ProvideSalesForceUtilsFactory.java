/*
 * Supplies a SalesforceUtils from the module companion. With no dependencies, a single factory in
 * InstanceHolder serves every create() call. get() defers to the static provider, which
 * null-checks the result.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import life.league.core.salesforce.SalesforceUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideSalesForceUtilsFactory implements Factory<SalesforceUtils> {
  @Override
  public SalesforceUtils get() {
    return provideSalesForceUtils();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideSalesForceUtilsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SalesforceUtils provideSalesForceUtils() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideSalesForceUtils());
  }

  /**
   * The holder's INSTANCE is created on first access through class initialization, so it is built
   * once and only if this binding is used.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideSalesForceUtilsFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideSalesForceUtilsFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideSalesForceUtilsFactory getInstance() {
      return INSTANCE;
    }
  }
}
