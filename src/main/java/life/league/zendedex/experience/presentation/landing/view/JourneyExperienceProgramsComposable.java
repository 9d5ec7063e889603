/*
 * Captures the nineteen values the landing tab section needs: tab index, title, tab list, masonry
 * use case and driver, nav controller, program library view model, fragment manager, settings,
 * three callbacks, a show-points State holder, two booleans, a modifier and three ints. invoke
 * replays JourneyExperienceLandingViewKt.replayJourneyExperienceLandingTabs with them, followed by
 * the Composer and change value it receives.
 */
package life.league.zendedex.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.core.observable.State;
import life.league.zendedex.experience.contract.model.ExperienceSettings;
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel;
import life.league.home.main.usecases.MasonryListUseCase;
import life.league.masonry.ux.engine.driver.MasonryEngineDriver;

public final class JourneyExperienceProgramsComposable implements Function2 {
    /**
     * $action and $bitfield1 are booleans forwarded in positions 13 and 14, while the int
     * $bitfield0 is forwarded in position 17, after $onTabChanged.
     */
    public final boolean $action;
    public final int $bitfield0;
    public final boolean $bitfield1;
    public final int $flags;
    public final int $flags1;
    public final MasonryEngineDriver $masonryEngineDriver;
    public final MasonryListUseCase $masonryListUseCase;
    public final Modifier $modifier;
    public final NavController $navController;
    public final Function1 $onAction;
    public final Function1 $onTabChanged;
    public final Function1 $onTabSelected;
    public final HealthProgramLibraryViewModel $programLibraryViewModel;
    public final List $tabs;
    public final int $tabIndex;
    public final String $title;
    public final FragmentManager $fragmentManager;
    public final ExperienceSettings $settings;
    /**
     * The State holder itself is captured, not a value read from it, so the replay gets the same
     * holder object that the constructor received.
     */
    public final State $showPoints$delegate;

    /**
     * Parameter order here sets the positional order used in invoke; a new value must go in the
     * same place in both lists.
     */
    public JourneyExperienceProgramsComposable(int tabIndex, String title, List tabs, MasonryListUseCase masonryListUseCase, NavController navController, HealthProgramLibraryViewModel healthProgramLibraryViewModel, FragmentManager fragmentManager, ExperienceSettings experienceSettings, Function1 onTabSelected, Function1 onAction, MasonryEngineDriver masonryEngineDriver, State showPointsDelegate, boolean action, boolean bitfield1, Modifier modifier, Function1 onTabChanged, int bitfield0, int flags, int flags1) {
        this.$tabIndex = tabIndex;
        this.$title = title;
        this.$tabs = tabs;
        this.$masonryListUseCase = masonryListUseCase;
        this.$navController = navController;
        this.$programLibraryViewModel = healthProgramLibraryViewModel;
        this.$fragmentManager = fragmentManager;
        this.$settings = experienceSettings;
        this.$onTabSelected = onTabSelected;
        this.$onAction = onAction;
        this.$masonryEngineDriver = masonryEngineDriver;
        this.$showPoints$delegate = showPointsDelegate;
        this.$action = action;
        this.$bitfield1 = bitfield1;
        this.$modifier = modifier;
        this.$onTabChanged = onTabChanged;
        this.$bitfield0 = bitfield0;
        this.$flags = flags;
        this.$flags1 = flags1;
    }

    /**
     * Needs a Composer and an Integer, or the casts throw ClassCastException; returns the replay
     * function's result unchanged.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return JourneyExperienceLandingViewKt.replayJourneyExperienceLandingTabs(this.$tabIndex, this.$title, this.$tabs, this.$masonryListUseCase, this.$navController, this.$programLibraryViewModel, this.$fragmentManager, this.$settings, this.$onTabSelected, this.$onAction, this.$masonryEngineDriver, this.$showPoints$delegate, this.$action, this.$bitfield1, this.$modifier, this.$onTabChanged, this.$bitfield0, this.$flags, this.$flags1, (Composer) $composer, (Integer) $changed);
    }
}
