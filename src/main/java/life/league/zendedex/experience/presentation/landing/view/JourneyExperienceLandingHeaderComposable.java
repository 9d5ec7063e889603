/*
 * Captures the landing header's title, count, header content, settings, drawables, rewards views,
 * nav controller, action callback, modifier and two flag ints, so
 * JourneyExperienceLandingHeaderKt.renderLandingHeader can be called again later when given only a
 * Composer and a change value. All fields are final and assigned once.
 */
package life.league.zendedex.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.experience.contract.model.ExperienceDrawables;
import life.league.zendedex.experience.contract.model.ExperienceSettings;
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;
import life.league.rewards.RewardsViews;

public final class JourneyExperienceLandingHeaderComposable implements Function2 {
    public final Integer $count;
    public final JourneyExperienceLandingViewModel.HeaderContent $headerContent;
    public final ExperienceDrawables $drawables;
    public final int $flags;
    public final int $flags1;
    public final Modifier $modifier;
    public final NavController $navController;
    public final Function1 $onAction;
    public final RewardsViews $rewards;
    public final ExperienceSettings $settings;
    public final String $title;

    /**
     * Parameter order here is the order invoke forwards the fields in; $flags goes before $flags1,
     * and swapping them would pass each flag into the other's position.
     */
    public JourneyExperienceLandingHeaderComposable(String title, Integer count, JourneyExperienceLandingViewModel.HeaderContent headerContent, ExperienceSettings experienceSettings, ExperienceDrawables experienceDrawables, RewardsViews rewardsViews, NavController navController, Function1 onAction, Modifier modifier, int flags, int flags1) {
        this.$title = title;
        this.$count = count;
        this.$headerContent = headerContent;
        this.$settings = experienceSettings;
        this.$drawables = experienceDrawables;
        this.$rewards = rewardsViews;
        this.$navController = navController;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$flags1 = flags1;
    }

    /**
     * Requires a Composer and an Integer as arguments, otherwise the casts throw
     * ClassCastException; returns whatever renderLandingHeader returns.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return JourneyExperienceLandingHeaderKt.renderLandingHeader(this.$title, this.$count, this.$headerContent, this.$settings, this.$drawables, this.$rewards, this.$navController, this.$onAction, this.$modifier, this.$flags, this.$flags1, (Composer) $composer, (Integer) $changed);
    }
}
