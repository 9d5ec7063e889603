/*
 * Lists the two leaderboard tabs, INDIVIDUAL and TEAMS. getEntries exposes them as a list built
 * once from values() in declaration order, so INDIVIDUAL is at index 0 and TEAMS at index 1.
 */
package life.league.zendedex.challenges;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LeaderboardTab {
   INDIVIDUAL,
   TEAMS;

   @NotNull
   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   @NotNull
   public static EnumEntries<LeaderboardTab> getEntries() {
      return $ENTRIES;
   }
}
