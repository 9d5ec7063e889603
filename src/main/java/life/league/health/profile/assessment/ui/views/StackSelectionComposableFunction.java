/*
 * A Function1 adapter that casts its argument to a raw List and returns the result of
 * ComposableSingletons$StackSelectionViewKt$1.onSelectionChanged.
 */
package life.league.health.profile.assessment.ui.views;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StackSelectionComposableFunction implements Function1 {
    public StackSelectionComposableFunction() {
    }

    @Override
    public final Object invoke(Object selection) {
        // The cast is raw, so only the List type is checked here; the element types are not
        // checked.
        return ComposableSingletons$StackSelectionViewKt$1.onSelectionChanged((List) selection);
    }

    public StackSelectionComposableFunction(int i) {
    }
}
