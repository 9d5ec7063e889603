/*
 * Contract for logic operations computed from nullable data and values alone.
 */
package operation;

import org.jetbrains.annotations.Nullable;

public interface StandardLogicOperation {

  @Nullable
  Object evaluateLogic(@Nullable Object data, @Nullable Object values);
}
