/*
 * Connects a view model to the add-credit screen in Compose. It collects the view model's UI state
 * flow with lifecycle awareness, reads its last code, and passes both to WalletCardAddCreditScreen
 * together with the four callbacks. The method follows the Compose restart-group protocol: it
 * works out dirty bits from the caller's changed flags, skips the body when nothing changed, and
 * then registers a lambda that calls the method again on recomposition.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.core.observable.State;
import life.league.wallet.carddetails.addcredit.domain.AddCreditData;

public final class WalletCardAddCreditFragmentKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    static final void WalletCardAddCredit(final WalletCardAddCreditViewModel viewModel, Function0<Unit> onBack, Function1<? super String, Unit> onInputChange, Function1<? super AddCreditData, Unit> onSubmit, Function1<? super String, Unit> onMessageChange, Composer composer, final int changed) {
        int baseDirty;
        int viewModelChange;
        Composer restartComposer;
        Function0<Unit> backAction;
        // This group key must match the key given to traceEventStart below, so the trace and the
        // group refer to the same call.
        Composer startRestartGroup = composer.startRestartGroup(-2017931108);
        // The caller's flags give three bits per parameter. When bits 1-2 are clear the caller
        // made no claim about viewModel, so the method compares the instance itself and sets 4 if
        // it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            if (startRestartGroup.changedInstance(viewModel)) {
                viewModelChange = 4;
            } else {
                viewModelChange = 2;
            }
            baseDirty = viewModelChange | changed;
        } else {
            baseDirty = changed;
        }
        int dirty = baseDirty;
        // Each remaining parameter uses the same scheme three bits higher. For example onBack gets
        // 32 if it changed or 16 if it is the same, and onMessageChange gets 16384 or 8192.
        if ((changed & 48) == 0) {
            if (startRestartGroup.changedInstance(onBack)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 384) == 0) {
            if (startRestartGroup.changedInstance(onInputChange)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 3072) == 0) {
            if (startRestartGroup.changedInstance(onSubmit)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if ((changed & 24576) == 0) {
            if (startRestartGroup.changedInstance(onMessageChange)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        // The mask 9363 covers bit 0 and the "same" bit of each of the five parameters. If all
        // five are unchanged, dirty is 2|16|128|1024|8192 = 9362, and the body is skipped when the
        // composer also allows skipping.
        if ((dirty & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            restartComposer = startRestartGroup;
            backAction = onBack;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2017931108, dirty, -1, "life.league.wallet.carddetails.addcredit.presentation.WalletCardAddCredit (WalletCardAddCreditFragment.kt:111)");
            }
            // The flag argument passes the four callbacks' bits through in the same positions,
            // because those parameters keep their slots in the screen call. The first slot holds
            // State.$stable in place of viewModel's bits. The trailing 32 (1<<5) marks the sixth
            // parameter, the null modifier, as defaulted.
            WalletCardAddCreditScreenKt.WalletCardAddCreditScreen((State) FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7).getValue(), onBack, onInputChange, onSubmit, onMessageChange, null, viewModel.getLastCode(), startRestartGroup, State.$stable | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344), 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            restartComposer = startRestartGroup;
            backAction = onBack;
        }
        final Function0<Unit> capturedOnBack = backAction;
        final Function1<? super String, Unit> capturedOnInputChange = onInputChange;
        final Function1<? super AddCreditData, Unit> capturedOnSubmit = onSubmit;
        final Function1<? super String, Unit> capturedOnMessageChange = onMessageChange;
        // endRestartGroup returns null when nothing needs to be restarted. Otherwise the lambda
        // reruns the method with the captured arguments and changed|1; bit 0 then breaks the 9362
        // match, so that rerun never skips.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((recomposer, ignoredFlags) -> {
                WalletCardAddCreditFragmentKt.WalletCardAddCredit(viewModel, capturedOnBack, capturedOnInputChange, capturedOnSubmit, capturedOnMessageChange, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
