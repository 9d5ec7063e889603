/*
 * Enumerates seven page targets. getEntries returns a list of them built once from values() in
 * declaration order, from CONSULT to CONSULT_CANCEL.
 */
package life.league.care.linkout.contract;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PageIntent {
  CONSULT,
  SUPPORT,
  NOTES,
  UPLOADS,
  PRESCRIPTIONS,
  REQUISITIONS,
  CONSULT_CANCEL;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<PageIntent> getEntries() {
    return $ENTRIES;
  }
}
