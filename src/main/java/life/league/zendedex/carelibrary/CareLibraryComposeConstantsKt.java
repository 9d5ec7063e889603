/*
 * Holds one string constant, named for grouping care library Compose previews.
 */
package life.league.zendedex.carelibrary;

import org.jetbrains.annotations.NotNull;

public final class CareLibraryComposeConstantsKt {
    @NotNull
    public static final String CARE_LIBRARY_COMPOSE_PREVIEW_GROUP = "CareLibrary";
}
