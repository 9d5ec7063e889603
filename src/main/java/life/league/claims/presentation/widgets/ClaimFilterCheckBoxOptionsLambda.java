/*
 * A one-argument callback that casts its argument to CheckBoxOptions and returns the result of
 * onCheckBoxOptionsChange on ClaimFilterExpandableRowKt$ClaimFilterExpandableRowPreview$1. A
 * wrongly typed argument throws ClassCastException.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.widgets.checkbox.CheckBoxOptions;

public final class ClaimFilterCheckBoxOptionsLambda implements Function1 {
    public ClaimFilterCheckBoxOptionsLambda() {}

    @Override
    public final Object invoke(Object options) {
        return ClaimFilterExpandableRowKt$ClaimFilterExpandableRowPreview$1.onCheckBoxOptionsChange((CheckBoxOptions) options);
    }

    public ClaimFilterCheckBoxOptionsLambda(int i) {}
}
