/*
 * Contract for logic operations that receive a LogicEvaluator along with nullable data and values
 * and return a nullable result.
 */
package operation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LogicEvaluator;

public interface FunctionalLogicOperation {

  @Nullable
  Object evaluateLogic(
    @Nullable Object data,
    @Nullable Object values,
    @NotNull LogicEvaluator logicEvaluator
  );
}
