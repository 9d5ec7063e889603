/*
 * Builds a boxed DpSize from the two floats; DpSize receives width first and height second.
 */
package app.datetime;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;

public final class DpSizeKt {
    public static DpSize dpSize(float height, float width) {
        return DpSize.box_impl(DpKt.DpSize_YgX7TsA(width, Dp.constructor_impl(height)));
    }
}
