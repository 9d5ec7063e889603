/*
 * Stores the full argument set of recomposeChallengeRemovalConfirmationBottomSheetScreen,
 * including the view model and NavController, behind a two-argument function. invoke passes those
 * stored values in a fixed order, plus the Composer and Integer it receives, to
 * LeaveChallengeConfirmationBottomSheetScreenKt.recomposeChallengeRemovalConfirmationBottomSheetScreen
 * and returns that result.
 */
package life.league.zendedex.challenges.challenge.leavechallenge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.repository.models.Challenge;

public final class LeaveChallengeConfirmationContent
implements Function2 {
    public final NavController $navController;
    public final LeaveChallengeConfirmationViewModel $viewModel;
    public final Challenge.Type $challengeType;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final Function0 $onNavigateBack;
    public final Modifier $modifier;
    /**
     * The change and default masks are kept as captured and passed back unchanged on every invoke.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Parameter order differs from field order: the view model and challenge type come before the
     * NavController.
     */
    public LeaveChallengeConfirmationContent(LeaveChallengeConfirmationViewModel $viewModel, Challenge.Type $challengeType, NavController $navController, Function0 $onDismiss, Function0 $onConfirm, Function0 $onNavigateBack, Modifier $modifier, int $$changed, int $$default) {
        this.$viewModel = $viewModel;
        this.$challengeType = $challengeType;
        this.$navController = $navController;
        this.$onDismiss = $onDismiss;
        this.$onConfirm = $onConfirm;
        this.$onNavigateBack = $onNavigateBack;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A second argument that is not an Integer fails the cast with ClassCastException.
        return LeaveChallengeConfirmationBottomSheetScreenKt.recomposeChallengeRemovalConfirmationBottomSheetScreen(this.$viewModel, this.$challengeType, this.$navController, this.$onDismiss, this.$onConfirm, this.$onNavigateBack, this.$modifier, this.$$changed, this.$$default, (Composer)p1, (Integer)p2);
    }
}
