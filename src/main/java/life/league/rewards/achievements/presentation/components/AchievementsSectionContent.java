/*
 * Captures every argument of an achievements section call so the call can be replayed later as a
 * two-argument function that takes a Composer and a change mask. invoke casts its first argument
 * to Composer and its second to Integer. It then forwards the stored values, followed by those
 * two, to AchievementsSectionKt.invokeAchievementSection and returns that call's result. The
 * fields are final and set only in the constructor, so repeated invoke calls always pass the same
 * captured values.
 */
package life.league.rewards.achievements.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.core.analytics.AnalyticsTracker;
import life.league.rewards.achievements.data.model.ToolTip;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsSettings;
import life.league.rewards.core.navigation.InternalRewardsNavigator;

public final class AchievementsSectionContent implements Function2 {
    public final String achievementId;
    public final List achievements;
    public final AnalyticsTracker analyticsTracker;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean isCompact;
    public final ToolTip toolTip;
    public final NavController navController;
    public final InternalRewardsDrawables drawables;
    public final InternalRewardsSettings settings;
    public final InternalRewardsNavigator navigator;
    /**
     * The three int masks are stored and passed through untouched; no code here reads or changes
     * their bits.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Parameters are assigned in declaration order; changed goes to $changed, changed1 to
     * $changed1 and defaults to $default.
     */
    public AchievementsSectionContent(String achievementId, List achievements, AnalyticsTracker analyticsTracker, Function1 onClick, Modifier modifier, boolean isCompact, ToolTip toolTip, NavController navController, InternalRewardsDrawables drawables, InternalRewardsSettings settings, InternalRewardsNavigator navigator, int changed, int changed1, int defaults) {
        this.achievementId = achievementId;
        this.achievements = achievements;
        this.analyticsTracker = analyticsTracker;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isCompact = isCompact;
        this.toolTip = toolTip;
        this.navController = navController;
        this.drawables = drawables;
        this.settings = settings;
        this.navigator = navigator;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if anything other than a Composer is passed; the
        // Integer cast on the second argument behaves the same way.
        Composer composer = (Composer) composerArg;
        // The argument order must match the parameters of invokeAchievementSection exactly.
        // Several values share a type, such as the three int masks, so swapping two of them would
        // still compile and silently pass wrong data.
        return AchievementsSectionKt.invokeAchievementSection(
                this.achievementId,
                this.achievements,
                this.analyticsTracker,
                this.onClick,
                this.modifier,
                this.isCompact,
                this.toolTip,
                this.navController,
                this.drawables,
                this.settings,
                this.navigator,
                this.$changed,
                this.$changed1,
                this.$default,
                composer,
                (Integer) changedArg
        );
    }
}
