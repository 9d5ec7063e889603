/*
 * Stateless Function1 that casts its argument to
 * MasonrySelectInputOptionGroupOptionRendererProperties and returns whatever the select input form
 * field's nested lambda produces from it; the int constructor ignores its argument.
 */
package life.league.home.engine.node.selectinput;

import kotlin.jvm.functions.Function1;

public final class MasonrySelectInputOptionLabelFunction implements Function1 {
    public MasonrySelectInputOptionLabelFunction() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MasonrySelectInputRendererKt$MasonrySelectInputFormField$1.MasonrySelectInputFormField$lambda$0$1$1((MasonrySelectInputOptionGroupOptionRendererProperties) p0);
    }

    public MasonrySelectInputOptionLabelFunction(int i) {
    }
}
