/*
 * Creates LegalViewModel instances, which need no dependencies, and serves every create call with
 * one shared factory object held in a nested holder class.
 */
package life.league.sharedcommon.features.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  @Override
  public LegalViewModel get() {
    return newInstance();
  }

  public static LegalViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LegalViewModel newInstance() {
    return new LegalViewModel();
  }

  /**
   * The holder class is loaded only when create first calls getInstance, so INSTANCE is built
   * once, on first use.
   */
  public static final class InstanceHolder {
    private static final LegalViewModel_Factory INSTANCE = new LegalViewModel_Factory();

    private InstanceHolder() {
    }

    public static LegalViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
