/*
 * Holds a private configuration key string for the About Me overview page.
 */
package life.league.aboutme.presentation.home;

import org.jetbrains.annotations.NotNull;

public final class AboutMeHomePageTabKt {
    @NotNull
    private static final String CONFIG_KEY = "about-me-overview";
}
