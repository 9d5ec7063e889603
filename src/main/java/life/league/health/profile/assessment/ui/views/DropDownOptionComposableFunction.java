/*
 * A Function1 adapter whose invoke casts its argument to DropDownOptionDataModel and returns the
 * result of ComposableSingletons$DropDownQuestionViewKt$1.onOptionSelected. Any other non-null
 * type throws ClassCastException.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function1;

public final class DropDownOptionComposableFunction implements Function1 {
    public DropDownOptionComposableFunction() {
    }

    @Override
    public final Object invoke(Object option) {
        return ComposableSingletons$DropDownQuestionViewKt$1.onOptionSelected((DropDownOptionDataModel) option);
    }

    public DropDownOptionComposableFunction(int i) {
    }
}
