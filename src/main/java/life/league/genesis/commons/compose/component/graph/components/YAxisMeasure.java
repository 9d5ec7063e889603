/*
 * Measure function for a layout. It takes a MeasureScope, a Measurable and Constraints, hands them
 * to YAxisKt.measureVertical, and returns what that call produces. It has no fields, and the int
 * constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.graph.components;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class YAxisMeasure implements Function3 {
    public YAxisMeasure() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return YAxisKt.measureVertical((MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
    }

    public YAxisMeasure(int i) {
    }
}
