/*
 * Captures the nine arguments of one add-credit screen call so that a restart can rerun it later
 * with exactly the same inputs and the caller's original flag masks.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.core.observable.State;

// Calls back into WalletCardAddCreditScreenKt with the captured screen arguments and the given composer.
public final class WalletCardAddCreditScreenContent implements Function2 {
    public final State state;
    public final Function0 onBack;
    public final Function1 onInputChange;
    public final Function1 onSubmit;
    public final Function1 onMessageChange;
    public final Modifier modifier;
    public final String lastCode;
    /**
     * changed and defaults hold the caller's original bitmasks as they were. The flags for each
     * restart arrive separately as invoke's second argument.
     */
    public final int changed;
    public final int defaults;

    public WalletCardAddCreditScreenContent(State state, Function0 onBack, Function1 onInputChange, Function1 onSubmit,
            Function1 onMessageChange, Modifier modifier, String lastCode, int changed, int defaults) {
        this.state = state;
        this.onBack = onBack;
        this.onInputChange = onInputChange;
        this.onSubmit = onSubmit;
        this.onMessageChange = onMessageChange;
        this.modifier = modifier;
        this.lastCode = lastCode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        return WalletCardAddCreditScreenKt.recomposeWalletCardAddCreditScreen(state, onBack, onInputChange, onSubmit,
                onMessageChange, modifier, lastCode, changed, defaults, (Composer) composer, (Integer) changedFlags);
    }
}
