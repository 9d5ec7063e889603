/*
 * A one-argument function that casts its receiver to SemanticsPropertyReceiver and returns the
 * result of WalletLandingScreenKt.applyTestTagsSemantics on it. The int constructor ignores its
 * value.
 */
package life.league.wallet.landing.presentation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class LandingSemanticsSecond implements Function1 {
    public LandingSemanticsSecond() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return WalletLandingScreenKt.applyTestTagsSemantics((SemanticsPropertyReceiver) receiver);
    }

    public LandingSemanticsSecond(int i) {
    }
}
