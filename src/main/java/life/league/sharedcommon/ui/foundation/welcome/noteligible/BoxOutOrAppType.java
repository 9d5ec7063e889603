/*
 * Enumerates five fixed kinds, with NONE as the last. getEntries exposes them as a Kotlin
 * EnumEntries list, which the static initializer builds once from values().
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BoxOutOrAppType {
  MY_HIGHMARK,
  BENEFICITY,
  ALLMYHEALTH,
  BENEFICITY_REDIRECT_MY_HIGHMARK,
  NONE;

  @NotNull
  public static EnumEntries<BoxOutOrAppType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES;

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
