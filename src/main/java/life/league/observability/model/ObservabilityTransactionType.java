/*
 * Three kinds an observability record can be: TRANSACTION, SPAN or NONE. getEntries returns one
 * list, built once from values() when the enum loads.
 */
package life.league.observability.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Observability Transaction Type
 */
public enum ObservabilityTransactionType {
  TRANSACTION,
  SPAN,
  NONE;

  @NotNull
  public static EnumEntries<ObservabilityTransactionType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
