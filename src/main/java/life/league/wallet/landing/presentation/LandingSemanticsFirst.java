/*
 * A one-argument function that casts its receiver to SemanticsPropertyReceiver and returns the
 * result of WalletLandingScreenKt.applyHeadingSemantics on it. The int constructor ignores its
 * value.
 */
package life.league.wallet.landing.presentation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class LandingSemanticsFirst implements Function1 {
    public LandingSemanticsFirst() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return WalletLandingScreenKt.applyHeadingSemantics((SemanticsPropertyReceiver) receiver);
    }

    public LandingSemanticsFirst(int i) {
    }
}
