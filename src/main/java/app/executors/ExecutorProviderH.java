/*
 * Firebase Provider whose get returns ExecutorsRegistrar.h() on each call, holding no state of its
 * own.
 */
package app.executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class ExecutorProviderH implements Provider {
  public ExecutorProviderH() {}

  @Override
  public final Object get() {
    return ExecutorsRegistrar.h();
  }

  public ExecutorProviderH(int i) {}
}
