package life.league.observability.transactions;

import org.jetbrains.annotations.Nullable;

/**
 * Observability Transaction
 *
 * This is like a 'span of time'.
 */
public interface ObservabilityTransaction extends ObservabilitySpan {
  /**
   * Restates the inherited getter: a transaction's name can still be null.
   */
  @Override
  @Nullable
  String getName();
}
