/*
 * Firebase Provider whose get returns ExecutorsRegistrar.c() on each call, holding no state of its
 * own.
 */
package app.executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class ExecutorProviderC implements Provider {
  public ExecutorProviderC() {}

  @Override
  public final Object get() {
    return ExecutorsRegistrar.c();
  }

  public ExecutorProviderC(int i) {}
}
