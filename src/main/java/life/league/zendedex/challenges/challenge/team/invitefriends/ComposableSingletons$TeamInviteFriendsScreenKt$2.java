/*
 * Builds the same team invite bottom sheet as lambda_1 with the boolean argument true, giving a
 * second variant that is wrapped into lambda_2 by the holder class. Its callbacks are
 * TeamInviteThirdNoOpAction and TeamInviteFourthNoOpAction. Their invoke methods reach
 * noOpSecondAction and noOpFirstAction here, which end in the private helpers that return Unit.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

final class ComposableSingletons$TeamInviteFriendsScreenKt$2 implements Function2 {
    public static final ComposableSingletons$TeamInviteFriendsScreenKt$2 INSTANCE = new ComposableSingletons$TeamInviteFriendsScreenKt$2();

    // Bridge from the raw Function2 interface to the typed composable body.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Work is skipped only when (i & 3) == 2 and the composer is skipping. For example, i = 6
        // gives 6 & 3 = 2 and can skip, while i = 5 gives 1 and always runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(105192695, i, -1, "life.league.zendedex.challenges.challenge.team.invitefriends.ComposableSingletons$TeamInviteFriendsScreenKt.lambda-2.<anonymous> (TeamInviteFriendsScreen.kt:167)");
            }
            composer.startReplaceGroup(1285986470);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The callback is created only on the first composition, when the slot holds the empty
            // sentinel. After that, the stored instance is returned.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new TeamInviteThirdNoOpAction(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberReplaceGroupValue = ComposerRememberHelper.rememberReplaceGroupValue(composer, 1285987750);
            // The second callback follows the same create-once rule, but its lookup goes through
            // ComposerRememberHelper with its own key.
            if (objRememberReplaceGroupValue == companion.getEmpty()) {
                objRememberReplaceGroupValue = new TeamInviteFourthNoOpAction(0);
                composer.updateRememberedValue(objRememberReplaceGroupValue);
            }
            // Ends the replace group that holds both remembered callbacks, before the screen
            // itself is emitted.
            composer.endReplaceGroup();
            TeamInviteFriendsScreenKt.TeamInviteFriendsBottomSheetScreen("https://team-invite.example/jointeamname", true, function0, (Function0) objRememberReplaceGroupValue, null, composer, 3510, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ComposableSingletons$TeamInviteFriendsScreenKt$2() {}

    public static Unit noOpFirstAction() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit noOpSecondAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
