/*
 * Builds the team invite bottom sheet with a fixed invite link, the boolean argument false and two
 * do-nothing callbacks, as a static composable body. The holder class wraps INSTANCE into
 * lambda_1. The typed invoke either skips or builds the screen. Its two callbacks are
 * TeamInviteFirstNoOpAction and TeamInviteSecondNoOpAction, which call back into noOpFirstAction
 * and noOpSecondAction here, and both return Unit.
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

final class ComposableSingletons$TeamInviteFriendsScreenKt$1 implements Function2 {
    public static final ComposableSingletons$TeamInviteFriendsScreenKt$1 INSTANCE = new ComposableSingletons$TeamInviteFriendsScreenKt$1();

    // Bridge from the raw Function2 interface to the typed composable body.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer reports
        // skipping. For example, i = 2 while skipping goes to skipToGroupEnd, while i = 0, or any
        // i on a composer that is not skipping, runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1971160218, i, -1, "life.league.zendedex.challenges.challenge.team.invitefriends.ComposableSingletons$TeamInviteFriendsScreenKt.lambda-1.<anonymous> (TeamInviteFriendsScreen.kt:151)");
            }
            composer.startReplaceGroup(-221582299);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty sentinel means nothing is stored yet, so the action is created once and
            // stored. Later recompositions read back the same instance, so the screen keeps
            // receiving an identical callback.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new TeamInviteFirstNoOpAction(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            Object objRememberReplaceGroupValue = ComposerRememberHelper.rememberReplaceGroupValue(composer, -221581019);
            if (objRememberReplaceGroupValue == companion.getEmpty()) {
                objRememberReplaceGroupValue = new TeamInviteSecondNoOpAction(0);
                composer.updateRememberedValue(objRememberReplaceGroupValue);
            }
            // Closes the replace group opened before the first lookup, so both remembered
            // callbacks live in one group; the start and end calls must stay paired.
            composer.endReplaceGroup();
            TeamInviteFriendsScreenKt.TeamInviteFriendsBottomSheetScreen("https://team-invite.example/jointeamname", false, function0, (Function0) objRememberReplaceGroupValue, null, composer, 3510, 16);
            // traceEventEnd runs only when tracing is in progress, matching the guarded
            // traceEventStart above; both branches return.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ComposableSingletons$TeamInviteFriendsScreenKt$1() {}

    public static Unit noOpFirstAction() {
        return invoke$lambda$1$lambda$0();
    }

    public static Unit noOpSecondAction() {
        return invoke$lambda$3$lambda$2();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
