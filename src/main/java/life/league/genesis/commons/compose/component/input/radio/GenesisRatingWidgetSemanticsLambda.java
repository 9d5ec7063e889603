/*
 * A one-argument function that casts its argument to SemanticsPropertyReceiver and passes it, with
 * the literal 5, to GenesisRatingWidgetKt.setRowCollectionInfo, returning that result.
 */
package life.league.genesis.commons.compose.component.input.radio;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class GenesisRatingWidgetSemanticsLambda implements Function1 {
    public final int rating;

    public GenesisRatingWidgetSemanticsLambda(int rating) {
        this.rating = rating;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GenesisRatingWidgetKt.setRowCollectionInfo(5, (SemanticsPropertyReceiver) obj);
    }
}
