/*
 * Firebase ComponentFactory that hands its ComponentContainer to ExecutorsRegistrar.a and returns
 * whatever that call yields; the class itself keeps no state.
 */
package app.executors;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorComponentA implements ComponentFactory {
  public ExecutorComponentA() {}

  @Override
  public final Object create(ComponentContainer container) {
    return ExecutorsRegistrar.a(container);
  }

  public ExecutorComponentA(int i) {}
}
