/*
 * invoke casts its one argument to SemanticsPropertyReceiver, calls
 * SuggestedActivitiesCarouselKt.markHeading with it and returns that result. Any other argument
 * type fails the cast.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SuggestedActivitiesCarouselSemanticsMapper
implements Function1 {
    public SuggestedActivitiesCarouselSemanticsMapper() {}

    public SuggestedActivitiesCarouselSemanticsMapper(int i) {}

    @Override
    public final Object invoke(Object receiver) {
        return SuggestedActivitiesCarouselKt.markHeading((SemanticsPropertyReceiver)receiver);
    }
}
