/*
 * Turns optional pagination links into a Triple of limit, offset-style next token and cursor-style
 * next token. The strategy decides which of the two token slots gets the next value; the other
 * slot stays null. A nested lookup table maps each PaginationStrategy ordinal to the switch case
 * used when extracting the details.
 */
package life.league.claims.domain.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaginationLinksKt {
   // Offset links put "next" in the second slot, cursor links in the third; no links yield all nulls.
   @NotNull
   public static final Triple<Integer, String, String> extractPaginationDetails(@Nullable PaginationLinks $this$extractPaginationDetails) {
      // A null receiver yields a null strategy, so it reaches the all-null branch below without
      // any dereference.
      PaginationStrategy strategy = $this$extractPaginationDetails != null ? $this$extractPaginationDetails.getStrategy() : null;
      Triple result;
      // Covers both a null receiver and links whose getStrategy returns null.
      if (strategy == null) {
         result = new Triple((Integer)null, (String)null, (String)null);
      } else {
         // The lookup goes through the mapping table, not the ordinal itself. An ordinal absent
         // from the table reads 0, matches no case, and throws NoWhenBranchMatchedException.
         // Example: CURSOR with limit 20 and next "p2" gives (20, null, "p2").
         switch (WhenMappings.$EnumSwitchMapping$0[strategy.ordinal()]) {
            case 1:
               // getLimit returns an int, which is boxed into the Integer slot. Example: OFFSET
               // with limit 20 and next "p2" gives (20, "p2", null).
               int offsetLimit = $this$extractPaginationDetails.getLimit();
               String offsetNext = $this$extractPaginationDetails.getNext();
               result = new Triple(offsetLimit, offsetNext, (Object)null);
               break;
            case 2:
               int cursorLimit = $this$extractPaginationDetails.getLimit();
               String cursorNext = $this$extractPaginationDetails.getNext();
               result = new Triple(cursorLimit, (Object)null, cursorNext);
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      return result;
   }

   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // Every entry starts at 0, and only constants found below get case number 1 or 2.
         int[] mapping = new int[PaginationStrategy.values().length];
         // Catching NoSuchFieldError keeps class initialization from failing when a constant is
         // missing at runtime; that constant's slot then stays 0.
         try {
            mapping[PaginationStrategy.OFFSET.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            mapping[PaginationStrategy.CURSOR.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }
         $EnumSwitchMapping$0 = mapping;
      }
   }
}
