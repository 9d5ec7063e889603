/*
 * Names the two paging styles that extractPaginationDetails switches on; isOffset and isCursor are
 * identity checks against each constant.
 */
package life.league.claims.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaginationStrategy {
   OFFSET,
   CURSOR;

   /**
    * Built once from values() at class load, so getEntries returns the same list on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<PaginationStrategy> getEntries() {
      return $ENTRIES;
   }

   public final boolean isOffset() {
      return this == OFFSET;
   }

   public final boolean isCursor() {
      return this == CURSOR;
   }
}
