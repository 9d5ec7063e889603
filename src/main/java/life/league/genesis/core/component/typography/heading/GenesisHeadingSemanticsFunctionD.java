/*
 * Wraps GenesisHeadingTextKt.applyHeadingSemanticsAnnotated as a Kotlin Function1 with no fields
 * that runs on a SemanticsPropertyReceiver.
 */
package life.league.genesis.core.component.typography.heading;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class GenesisHeadingSemanticsFunctionD implements Function1 {
    public GenesisHeadingSemanticsFunctionD() {}

    @Override
    public final Object invoke(Object receiver) {
        // Any argument that is not a SemanticsPropertyReceiver throws ClassCastException before
        // the static method runs.
        return GenesisHeadingTextKt.applyHeadingSemanticsAnnotated((SemanticsPropertyReceiver) receiver);
    }

    public GenesisHeadingSemanticsFunctionD(int i) {}
}
