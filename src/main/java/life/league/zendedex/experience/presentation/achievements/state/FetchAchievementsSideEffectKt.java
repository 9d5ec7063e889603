/*
 * Holds two member-area link paths as string constants, visible to tests.
 */
package life.league.zendedex.experience.presentation.achievements.state;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class FetchAchievementsSideEffectKt {
    @VisibleForTesting
    @NotNull
    public static final String ACHIEVEMENTS_DEEPLINK = "/member/achievements";
    @VisibleForTesting
    @NotNull
    public final static String ABOUT_ME_ACHIEVEMENTS_DEEPLINK = "/member/about-me?view=achievements";
}
