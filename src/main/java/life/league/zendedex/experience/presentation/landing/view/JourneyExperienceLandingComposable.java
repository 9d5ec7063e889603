/*
 * Captures everything the landing header needs (UI state, settings, drawables, rewards views, nav
 * controller, action callback and a flag int), so
 * JourneyExperienceLandingViewKt.replayJourneyExperienceHeader can be run again later when given
 * only a Composer and a change value. Each field is set once in the constructor, and invoke passes
 * the fields positionally in the same order as the constructor parameters.
 */
package life.league.zendedex.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.experience.contract.model.ExperienceDrawables;
import life.league.zendedex.experience.contract.model.ExperienceSettings;
import life.league.zendedex.experience.presentation.landing.models.JourneyExperienceLandingUiState;
import life.league.rewards.RewardsViews;

public final class JourneyExperienceLandingComposable implements Function2 {
    public final ExperienceDrawables $drawables;
    public final int $flags;
    public final JourneyExperienceLandingUiState $state;
    public final ExperienceSettings $settings;
    public final RewardsViews $rewards;
    public final NavController $navController;
    public final Function1 $onAction;

    public JourneyExperienceLandingComposable(JourneyExperienceLandingUiState journeyExperienceLandingUiState, ExperienceSettings experienceSettings, ExperienceDrawables experienceDrawables, RewardsViews rewardsViews, NavController navController, Function1 onAction, int flags) {
        this.$state = journeyExperienceLandingUiState;
        this.$settings = experienceSettings;
        this.$drawables = experienceDrawables;
        this.$rewards = rewardsViews;
        this.$navController = navController;
        this.$onAction = onAction;
        this.$flags = flags;
    }

    /**
     * The two arguments must be a Composer and an Integer, or the casts throw ClassCastException;
     * the replay function's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return JourneyExperienceLandingViewKt.replayJourneyExperienceHeader(this.$state, this.$settings, this.$drawables, this.$rewards, this.$navController, this.$onAction, this.$flags, (Composer) $composer, (Integer) $changed);
    }
}
