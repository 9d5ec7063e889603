/*
 * Wraps ZendeDexDayScreenKt.applyScreenSemantics as a stateless Function1 and returns that call's
 * result.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ZendeDexDaySemanticsFunction implements Function1 {
    public ZendeDexDaySemanticsFunction() {}

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a SemanticsPropertyReceiver fails this cast with
        // ClassCastException.
        return ZendeDexDayScreenKt.applyScreenSemantics((SemanticsPropertyReceiver) obj);
    }

    public ZendeDexDaySemanticsFunction(int i) {}
}
