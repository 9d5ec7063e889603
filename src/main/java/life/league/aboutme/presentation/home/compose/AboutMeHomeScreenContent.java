/*
 * Captures every argument of an About Me home screen call so the screen can be run again later as
 * a Function2 that takes a Composer and an Integer. On each invocation it passes the stored
 * values, in constructor order, plus those two arguments to
 * AboutMeHomeScreenKt.recomposeAboutMeHomeScreen. Nothing is recomputed between runs: every
 * invocation replays exactly the flags, callbacks and objects given at construction.
 */
package life.league.aboutme.presentation.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import life.league.aboutme.model.AboutMeDrawables;
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution;
import life.league.rewards.RewardsViews;

public final class AboutMeHomeScreenContent implements Function2 {
    /**
     * The flow reference itself is stored, not a value read from it at construction time.
     */
    public final StateFlow stateFlow;
    public final NavController navController;
    public final boolean showHeader;
    public final boolean showMetrics;
    public final boolean showOptions;
    public final boolean showRewards;
    public final String title;
    public final Function1 onNavigate;
    public final AboutMeDrawables drawables;
    public final GenesisTabDistribution tabDistribution;
    public final RewardsViews rewardsViews;
    public final Modifier modifier;
    public final boolean isLoading;
    /**
     * changedFlags, changedFlags2 and defaultFlags are passed through unchanged on every
     * invocation; this class never reads or alters them.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public AboutMeHomeScreenContent(StateFlow stateFlow, NavController navController, boolean showHeader, boolean showMetrics, boolean showOptions, boolean showRewards, String title, Function1 onNavigate, AboutMeDrawables drawables, GenesisTabDistribution tabDistribution, RewardsViews rewardsViews, Modifier modifier, boolean isLoading, int changedFlags, int changedFlags2, int defaultFlags) {
        this.stateFlow = stateFlow;
        this.navController = navController;
        this.showHeader = showHeader;
        this.showMetrics = showMetrics;
        this.showOptions = showOptions;
        this.showRewards = showRewards;
        this.title = title;
        this.onNavigate = onNavigate;
        this.drawables = drawables;
        this.tabDistribution = tabDistribution;
        this.rewardsViews = rewardsViews;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or the casts throw ClassCastException. The
        // argument order here must match recomposeAboutMeHomeScreen's parameter list, since
        // several neighbouring parameters share the same type and would be swapped silently.
        return AboutMeHomeScreenKt.recomposeAboutMeHomeScreen(this.stateFlow, this.navController, this.showHeader, this.showMetrics, this.showOptions, this.showRewards, this.title, this.onNavigate, this.drawables, this.tabDistribution, this.rewardsViews, this.modifier, this.isLoading, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) p0, (Integer) p1);
    }
}
