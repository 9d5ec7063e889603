/*
 * Holds one private string constant, SEARCH_CONFIG, and no methods.
 */
package life.league.zendedex.carelibrary.search.presentation;

import org.jetbrains.annotations.NotNull;

public final class CareLibrarySearchFragmentKt {
   @NotNull
   private static final String SEARCH_CONFIG = "core$careLibrary$search";
}
