/*
 * Renders ChallengeSignUpCompletionScreen in its WithTeam state, wrapped in Loaded, with six
 * callbacks that each do nothing and return Unit. On first composition each callback is created as
 * a TeamCompletion*Action object and stored in the composer's remember slots; later compositions
 * read it back, so the same instances are passed on every composition. Those action classes call
 * the public static onX methods here, which forward to the private no-ops. Apart from the state,
 * the group keys and the action classes, the flow matches the WithoutTeam variant.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;
import life.league.core.observable.Loaded;

final class ChallengeSignUpCompletionLambda4 implements Function2 {
    public static final ChallengeSignUpCompletionLambda4 INSTANCE = new ChallengeSignUpCompletionLambda4();

    private static final Unit onShareNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit onBackNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit onInviteNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit onSkipNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit onViewNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit onDoneNoOp() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // Runs the body unless the low two bits of $changed equal binary 10 while skipping is
        // allowed; for example, $changed = 0 always runs it.
        if ((($changed & 3) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Matches the key ChallengeSignUpCompletionScreenLambdas.lambda_4 uses for this
                // singleton.
                ComposerKt.traceEventStart(1433522476, $changed, -1, "life.league.zendedex.challenges.challenge.signup.completion.ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda-4.<anonymous> (ChallengeSignUpCompletionScreen.kt:232)");
            }
            // Screen with a team; every callback is a remembered no-op.
            Loaded state = new Loaded<>(new ChallengeSignUpCompletionUiState(CompletionUi.WithTeam.INSTANCE));
            // The six remember reads below rely on slot order inside this group, so adding,
            // removing or reordering one shifts every later slot to the wrong callback.
            composer.startReplaceGroup(299308114);
            Object rememberedShare = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty sentinel appears only when the slot has never been filled, so the action
            // is built once and reused afterward.
            if (rememberedShare == companion.getEmpty()) {
                // The constructor ignores the 0 argument.
                rememberedShare = new TeamCompletionShareAction(0);
                composer.updateRememberedValue(rememberedShare);
            }
            Function0 onShare = (Function0) rememberedShare;
            // ComposerRememberHelper reads the next slot under its own key; the result is checked
            // against the same empty sentinel.
            Object rememberedBack = ComposerRememberHelper.rememberedValue(composer, 299309842);
            if (rememberedBack == companion.getEmpty()) {
                rememberedBack = new TeamCompletionBackAction(0);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            Object rememberedInvite = ComposerRememberHelper.rememberedValue(composer, 299311250);
            if (rememberedInvite == companion.getEmpty()) {
                rememberedInvite = new TeamCompletionInviteAction(0);
                composer.updateRememberedValue(rememberedInvite);
            }
            Function0 onInvite = (Function0) rememberedInvite;
            Object rememberedSkip = ComposerRememberHelper.rememberedValue(composer, 299312594);
            if (rememberedSkip == companion.getEmpty()) {
                rememberedSkip = new TeamCompletionSkipAction(0);
                composer.updateRememberedValue(rememberedSkip);
            }
            Function0 onSkip = (Function0) rememberedSkip;
            Object rememberedView = ComposerRememberHelper.rememberedValue(composer, 299313843);
            if (rememberedView == companion.getEmpty()) {
                rememberedView = new TeamCompletionViewAction(0);
                composer.updateRememberedValue(rememberedView);
            }
            Function0 onView = (Function0) rememberedView;
            Object rememberedDone = ComposerRememberHelper.rememberedValue(composer, 299315155);
            if (rememberedDone == companion.getEmpty()) {
                rememberedDone = new TeamCompletionDoneAction(0);
                composer.updateRememberedValue(rememberedDone);
            }
            Function0 onDone = (Function0) rememberedDone;
            // Must pair with startReplaceGroup above, or the group structure breaks.
            composer.endReplaceGroup();
            // Passes the WithTeam state and the six remembered callbacks; the eighth argument is
            // null and the trailing integers pass through unchanged.
            ChallengeSignUpCompletionScreenKt.ChallengeSignUpCompletionScreen(state, onShare, onBack, onInvite, onSkip, onView, onDone, null, composer, 1797552, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the earlier output and the stored callbacks.
            composer.skipToGroupEnd();
        }
    }

    public ChallengeSignUpCompletionLambda4() {}

    /**
     * Public static bridges used by the TeamCompletion*Action classes; each forwards to a private
     * no-op that returns Unit.
     */
    public static Unit onShare() {
        return onShareNoOp();
    }

    public static Unit onView() {
        return onViewNoOp();
    }

    public static Unit onDone() {
        return onDoneNoOp();
    }

    public static Unit onInvite() {
        return onInviteNoOp();
    }

    public static Unit onBack() {
        return onBackNoOp();
    }

    public static Unit onSkip() {
        return onSkipNoOp();
    }
}
