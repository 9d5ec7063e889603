/*
 * Holds two private constant strings written in title case, visible only inside this class.
 */
package life.league.aboutme.analytics;

import org.jetbrains.annotations.NotNull;

public final class MasonryAboutMeHomeAnalyticsTrackerKt {
    @NotNull
    private static final String PROGRAM_PROGRESS = "Program Progress";
    @NotNull
    private static final String YOUR_FOCUS_AREAS = "Your focus areas";
}
