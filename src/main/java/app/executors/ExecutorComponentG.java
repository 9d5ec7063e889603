/*
 * Firebase ComponentFactory that hands its ComponentContainer to ExecutorsRegistrar.g and returns
 * whatever that call yields; the class itself keeps no state.
 */
package app.executors;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorComponentG implements ComponentFactory {
  public ExecutorComponentG() {}

  @Override
  public final Object create(ComponentContainer container) {
    return ExecutorsRegistrar.g(container);
  }

  public ExecutorComponentG(int i) {}
}
