/*
 * A no-argument callback whose invoke returns
 * ClaimFilterExpandableRowKt$ClaimFilterExpandableRowPreview$1.onClick(). Neither constructor
 * stores any state.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimFilterExpandableRowPreviewLambdaB implements Function0 {
    public ClaimFilterExpandableRowPreviewLambdaB() {}

    @Override
    public final Object invoke() {
        return ClaimFilterExpandableRowKt$ClaimFilterExpandableRowPreview$1.onClick();
    }

    public ClaimFilterExpandableRowPreviewLambdaB(int i) {}
}
