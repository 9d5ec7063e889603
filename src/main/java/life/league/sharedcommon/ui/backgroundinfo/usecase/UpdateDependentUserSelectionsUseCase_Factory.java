/*
 * Supplies UpdateDependentUserSelectionsUseCase instances through Dagger's Factory interface. The
 * use case takes no constructor arguments, so the factory holds no providers and one shared
 * factory object answers every request.
 */
package life.league.sharedcommon.ui.backgroundinfo.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateDependentUserSelectionsUseCase_Factory implements Factory<UpdateDependentUserSelectionsUseCase> {
  @Override
  public UpdateDependentUserSelectionsUseCase get() {
    // Each call builds a new use case; only the factory itself is shared.
    return newInstance();
  }

  public static UpdateDependentUserSelectionsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UpdateDependentUserSelectionsUseCase newInstance() {
    return new UpdateDependentUserSelectionsUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is used, so create() gets lazy, thread-safe
     * initialisation from class loading.
     */
    private static final UpdateDependentUserSelectionsUseCase_Factory INSTANCE = new UpdateDependentUserSelectionsUseCase_Factory();

    private InstanceHolder() {}

    public static UpdateDependentUserSelectionsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
