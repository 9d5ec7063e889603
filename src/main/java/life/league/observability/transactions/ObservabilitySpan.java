package life.league.observability.transactions;

import java.util.Map;

import life.league.observability.model.ObservabilityTransactionType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Observability Span
 *
 * It always has
 * - an `operation`: an identifier describing it,
 * - a unique token ID that identifies it,
 * - optionally a parent token ID that points to where it came from.
 *
 * It can 'finish' itself.
 */
public interface ObservabilitySpan {
  /**
   * The operation is always present, while the name may be null.
   */
  @NotNull
  String getOperation();

  @Nullable
  String getName();

  /**
   * Identifies this span; a child's parent token ID can point back to it.
   */
  @NotNull
  String getTokenId();

  @Nullable
  String getParentTokenId();

  @NotNull
  ObservabilityTransactionType getTransactionType();

  boolean getIsFinished();

  boolean getIsGlobalScope();

  /**
   * The delay flag is the only flag settable here; finished and global scope are read-only through
   * this interface.
   */
  void setIsDelayed(boolean isDelayed);

  boolean getIsDelayed();

  void setStatus(@NotNull ObservabilityTransactionStatus status);

  void setTags(@NotNull Map<String, String> tags);

  /**
   * Values are untyped, so each caller decides the type stored under a key.
   */
  void setData(@NotNull String key, @NotNull Object value);

  /**
   * Start a new Child Span and returns it
   */
  @NotNull
  ObservabilitySpan startChild(@NotNull String operation, @NotNull String description);

  /**
   * Finishes the span
   */
  void finish();
}
