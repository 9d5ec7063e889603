/*
 * Captures the sixteen values the full landing view needs: both view models, the fragment manager,
 * masonry use case and driver, navigator, drawables, settings, rewards views, progress tab
 * analytics, modifier, nav controller, action callback and three change ints. invoke then replays
 * JourneyExperienceLandingViewKt.replayJourneyExperienceLandingView with them plus the Composer
 * and change value it is given. The fields are declared in a different order from the constructor
 * parameters, and only the constructor order matches the replay call.
 */
package life.league.zendedex.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics;
import life.league.zendedex.experience.contract.model.ExperienceDrawables;
import life.league.zendedex.experience.contract.model.ExperienceSettings;
import life.league.zendedex.experience.presentation.landing.viewmodels.JourneyExperienceLandingViewModel;
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel;
import life.league.home.main.usecases.MasonryListUseCase;
import life.league.masonry.ux.engine.driver.MasonryEngineDriver;
import life.league.rewards.RewardsViews;

public final class JourneyExperienceLandingScreen implements Function2 {
    public final ExperienceDrawables $drawables;
    public final FragmentManager $fragmentManager;
    public final HealthProgramLibraryViewModel $programLibraryViewModel;
    public final ExperienceProgressTabAnalytics $progressTabAnalytics;
    public final MasonryEngineDriver $masonryEngineDriver;
    public final Modifier $modifier;
    public final NavController $navController;
    public final MasonryListUseCase $masonryListUseCase;
    public final Function1 $onAction;
    public final JourneyExperienceLandingViewNavigator $navigator;
    public final RewardsViews $rewards;
    /**
     * Three change ints are kept apart and forwarded as safeChanged, staticChanged, safeChanged1,
     * the same order the constructor takes them in.
     */
    public final int $safeChanged;
    public final int $safeChanged1;
    public final ExperienceSettings $settings;
    public final int $staticChanged;
    public final JourneyExperienceLandingViewModel $viewModel;

    /**
     * When adding or removing a captured value, change this parameter list and the argument list
     * in invoke together, because the replay function takes every value by position.
     */
    public JourneyExperienceLandingScreen(JourneyExperienceLandingViewModel journeyExperienceLandingViewModel, HealthProgramLibraryViewModel healthProgramLibraryViewModel, FragmentManager fragmentManager, MasonryListUseCase masonryListUseCase, JourneyExperienceLandingViewNavigator journeyExperienceLandingViewNavigator, ExperienceDrawables experienceDrawables, ExperienceSettings experienceSettings, MasonryEngineDriver masonryEngineDriver, RewardsViews rewardsViews, ExperienceProgressTabAnalytics experienceProgressTabAnalytics, Modifier modifier, NavController navController, Function1 onAction, int safeChanged, int staticChanged, int safeChanged1) {
        this.$viewModel = journeyExperienceLandingViewModel;
        this.$programLibraryViewModel = healthProgramLibraryViewModel;
        this.$fragmentManager = fragmentManager;
        this.$masonryListUseCase = masonryListUseCase;
        this.$navigator = journeyExperienceLandingViewNavigator;
        this.$drawables = experienceDrawables;
        this.$settings = experienceSettings;
        this.$masonryEngineDriver = masonryEngineDriver;
        this.$rewards = rewardsViews;
        this.$progressTabAnalytics = experienceProgressTabAnalytics;
        this.$modifier = modifier;
        this.$navController = navController;
        this.$onAction = onAction;
        this.$safeChanged = safeChanged;
        this.$staticChanged = staticChanged;
        this.$safeChanged1 = safeChanged1;
    }

    /**
     * Needs a Composer and an Integer; any other argument types throw ClassCastException before
     * the replay runs.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return JourneyExperienceLandingViewKt.replayJourneyExperienceLandingView(this.$viewModel, this.$programLibraryViewModel, this.$fragmentManager, this.$masonryListUseCase, this.$navigator, this.$drawables, this.$settings, this.$masonryEngineDriver, this.$rewards, this.$progressTabAnalytics, this.$modifier, this.$navController, this.$onAction, this.$safeChanged, this.$staticChanged, this.$safeChanged1, (Composer) $composer, (Integer) $changed);
    }
}
