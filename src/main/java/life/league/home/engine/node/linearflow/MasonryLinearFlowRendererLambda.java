/*
 * Stores nine values at construction and, when invoked with a Composer and an Integer, passes all
 * nine and then those two arguments to MasonryLinearFlowRenderer.invokeFlowNavigation$lambda$7,
 * returning its result. Every field is final, so repeated invocations reuse the same captured
 * values and only the Composer and Integer change from call to call.
 */
package life.league.home.engine.node.linearflow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MasonryLinearFlowRendererLambda implements Function2 {
    /**
     * $properties holds the renderer and $index its properties object; the field order is the
     * order the delegate receives them in.
     */
    public final MasonryLinearFlowRenderer $properties;
    public final MasonryLinearFlowRendererProperties $index;
    public final FocusRequester $publicZones;
    public final boolean $text;
    public final boolean $readOnly;
    public final boolean $animationUrls;
    public final Function0 $animation;
    public final Function0 $shapeUrl;
    public final int $embeddedPoint;

    public MasonryLinearFlowRendererLambda(MasonryLinearFlowRenderer masonryLinearFlowRenderer, MasonryLinearFlowRendererProperties masonryLinearFlowRendererProperties, FocusRequester focusRequester, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, int i) {
        this.$properties = masonryLinearFlowRenderer;
        this.$index = masonryLinearFlowRendererProperties;
        this.$publicZones = focusRequester;
        this.$text = z;
        this.$readOnly = z2;
        this.$animationUrls = z3;
        this.$animation = function0;
        this.$shapeUrl = function02;
        this.$embeddedPoint = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The untyped arguments are cast to Composer and Integer, so a caller passing other types
        // gets a ClassCastException before the delegate runs.
        return MasonryLinearFlowRenderer.invokeFlowNavigation$lambda$7(this.$properties, this.$index, this.$publicZones, this.$text, this.$readOnly, this.$animationUrls, this.$animation, this.$shapeUrl, this.$embeddedPoint, (Composer) obj, (Integer) obj2);
    }
}
