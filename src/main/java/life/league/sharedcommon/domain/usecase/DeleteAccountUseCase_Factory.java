/*
 * Dagger factory for DeleteAccountUseCase, which has no dependencies. The factory holds no state,
 * so create hands out one shared factory from the nested holder, while get still builds a new use
 * case on each call.
 */
package life.league.sharedcommon.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  @Override
  public DeleteAccountUseCase get() {
    return newInstance();
  }

  public static DeleteAccountUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DeleteAccountUseCase newInstance() {
    return new DeleteAccountUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first used, under JVM class-initialization rules.
     */
    private static final DeleteAccountUseCase_Factory INSTANCE = new DeleteAccountUseCase_Factory();

    private InstanceHolder() {}

    public static DeleteAccountUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
