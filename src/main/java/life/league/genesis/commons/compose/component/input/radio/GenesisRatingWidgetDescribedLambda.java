/*
 * A one-argument function that passes a SemanticsPropertyReceiver, together with the stored
 * rating, label and description, to GenesisRatingWidgetKt.setRowItemSemantics and returns that
 * result.
 */
package life.league.genesis.commons.compose.component.input.radio;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class GenesisRatingWidgetDescribedLambda implements Function1 {
    public final int rating;
    public final int maxRating;
    public final String label;
    public final String description;

    public GenesisRatingWidgetDescribedLambda(int rating, String label, int maxRating, String description) {
        this.rating = rating;
        this.label = label;
        this.maxRating = maxRating;
        this.description = description;
    }

    /**
     * The argument is cast to SemanticsPropertyReceiver, so any other type throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GenesisRatingWidgetKt.setRowItemSemantics(this.rating, this.label, 5, this.description, (SemanticsPropertyReceiver) obj);
    }
}
