/*
 * Two outcomes a transaction can end with. getEntries hands back one shared list, SUCCESS then
 * FAILED, created once when the enum loads.
 */
package life.league.observability.transactions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Observability Status
 */
public enum ObservabilityTransactionStatus {
  SUCCESS,
  FAILED;

  @NotNull
  public static EnumEntries<ObservabilityTransactionStatus> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
