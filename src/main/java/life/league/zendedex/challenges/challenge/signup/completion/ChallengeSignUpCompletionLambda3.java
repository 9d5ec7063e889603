/*
 * Renders ChallengeSignUpCompletionScreen in its WithoutTeam state, wrapped in Loaded, with six
 * callbacks that each do nothing and return Unit. On first composition each callback is created as
 * a Completion*Action object and stored in the composer's remember slots; later compositions read
 * the stored object back, so the screen gets the same function instances every time. Those action
 * classes call back into the public static onX methods here, which forward to the private no-ops,
 * so the chain runs composable to action object to static bridge to no-op.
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

final class ChallengeSignUpCompletionLambda3 implements Function2 {
    public static final ChallengeSignUpCompletionLambda3 INSTANCE = new ChallengeSignUpCompletionLambda3();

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
        // Runs the body unless the low two bits of $changed equal binary 10 while the composer is
        // skipping; for example, $changed = 2 with skipping on falls through to skipToGroupEnd.
        if ((($changed & 3) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Matches the key ChallengeSignUpCompletionScreenLambdas.lambda_3 uses, so trace
                // events line up with that wrapper.
                ComposerKt.traceEventStart(1925232852, $changed, -1, "life.league.zendedex.challenges.challenge.signup.completion.ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda-3.<anonymous> (ChallengeSignUpCompletionScreen.kt:213)");
            }
            // Screen without a team; every callback is a remembered no-op.
            Loaded state = new Loaded<>(new ChallengeSignUpCompletionUiState(CompletionUi.WithoutTeam.INSTANCE));
            // The six remember reads below sit in this group and must keep their order; remember
            // slots are positional, so reordering them would pair a stored object with the wrong
            // callback.
            composer.startReplaceGroup(-1208265775);
            Object rememberedShare = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // getEmpty() is the sentinel for a slot with no stored value, which happens only on
            // first composition, so only then is a new action built and stored.
            if (rememberedShare == companion.getEmpty()) {
                // The int argument is ignored by the action's constructor; it only selects that
                // overload.
                rememberedShare = new CompletionShareAction(0);
                composer.updateRememberedValue(rememberedShare);
            }
            Function0 onShare = (Function0) rememberedShare;
            // Takes the next remember slot through ComposerRememberHelper with its own key, then
            // applies the same empty-check as the share slot.
            Object rememberedBack = ComposerRememberHelper.rememberedValue(composer, -1208264047);
            if (rememberedBack == companion.getEmpty()) {
                rememberedBack = new CompletionBackAction(0);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            Object rememberedInvite = ComposerRememberHelper.rememberedValue(composer, -1208262639);
            if (rememberedInvite == companion.getEmpty()) {
                rememberedInvite = new CompletionInviteAction(0);
                composer.updateRememberedValue(rememberedInvite);
            }
            Function0 onInvite = (Function0) rememberedInvite;
            Object rememberedSkip = ComposerRememberHelper.rememberedValue(composer, -1208261295);
            if (rememberedSkip == companion.getEmpty()) {
                rememberedSkip = new CompletionSkipAction(0);
                composer.updateRememberedValue(rememberedSkip);
            }
            Function0 onSkip = (Function0) rememberedSkip;
            Object rememberedView = ComposerRememberHelper.rememberedValue(composer, -1208260046);
            if (rememberedView == companion.getEmpty()) {
                rememberedView = new CompletionViewAction(0);
                composer.updateRememberedValue(rememberedView);
            }
            Function0 onView = (Function0) rememberedView;
            Object rememberedDone = ComposerRememberHelper.rememberedValue(composer, -1208258734);
            if (rememberedDone == companion.getEmpty()) {
                rememberedDone = new CompletionDoneAction(0);
                composer.updateRememberedValue(rememberedDone);
            }
            Function0 onDone = (Function0) rememberedDone;
            // Closes the group opened by startReplaceGroup; an unpaired start or end would corrupt
            // the composer's group structure.
            composer.endReplaceGroup();
            // Hands the fixed state and the six remembered callbacks to the screen; the eighth
            // argument is null, and the two trailing integers are passed through unchanged.
            ChallengeSignUpCompletionScreenKt.ChallengeSignUpCompletionScreen(state, onShare, onBack, onInvite, onSkip, onView, onDone, null, composer, 1797552, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed, skipToGroupEnd keeps the earlier screen output and remembered
            // callbacks.
            composer.skipToGroupEnd();
        }
    }

    public ChallengeSignUpCompletionLambda3() {}

    /**
     * Public static bridges let the Completion*Action classes reach the private no-ops; each one
     * returns Unit.
     */
    public static Unit onView() {
        return onViewNoOp();
    }

    public static Unit onShare() {
        return onShareNoOp();
    }

    public static Unit onSkip() {
        return onSkipNoOp();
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
}
