/*
 * Firebase ComponentFactory that hands its ComponentContainer to ExecutorsRegistrar.e and returns
 * whatever that call yields; the class itself keeps no state.
 */
package app.executors;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorComponentE implements ComponentFactory {
  public ExecutorComponentE() {}

  @Override
  public final Object create(ComponentContainer container) {
    return ExecutorsRegistrar.e(container);
  }

  public ExecutorComponentE(int i) {}
}
