/*
 * Holds the shared string constant NAVIGATION_BUTTON, and the private constructor leaves INSTANCE
 * as the only object. Because the value is a compile-time constant, Java inlines it into callers,
 * so changing it means recompiling every reader.
 */
package life.league.genesis.commons.compose.component.appbar;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class GenesisAppBarTags {
   public static final int $stable = 0;
   @NotNull
   public static final String NAVIGATION_BUTTON = "navigation_button";
   @NotNull
   public static final GenesisAppBarTags INSTANCE = new GenesisAppBarTags();

   private GenesisAppBarTags() {
   }
}
