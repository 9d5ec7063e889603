/*
 * Enumerates ten web-link targets, from SUPPORT to RESCHEDULE_APPOINTMENT. $ENTRIES is built once
 * at class load from values(), so getEntries returns that same list on every call.
 */
package life.league.care.linkout.contract;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebUrlIntent {
  SUPPORT,
  NOTES,
  UPLOADS,
  PRESCRIPTIONS,
  REQUISITIONS,
  CANCEL_APPOINTMENT,
  CREATE_APPOINTMENT,
  JOIN_APPOINTMENT,
  CHECKIN,
  RESCHEDULE_APPOINTMENT;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<WebUrlIntent> getEntries() {
    return $ENTRIES;
  }
}
