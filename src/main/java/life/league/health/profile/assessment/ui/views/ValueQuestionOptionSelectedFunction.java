/*
 * A Function2 adapter whose invoke casts its two arguments to Integer and DropDown.Option, then
 * returns the result of ComposableSingletons$ValueQuestionViewKt$1.onValueChanged. A wrong
 * non-null type throws ClassCastException.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.widget.DropDown;

public final class ValueQuestionOptionSelectedFunction implements Function2 {
    public ValueQuestionOptionSelectedFunction() {
    }

    @Override
    public final Object invoke(Object index, Object option) {
        return ComposableSingletons$ValueQuestionViewKt$1.onValueChanged((Integer) index, (DropDown.Option) option);
    }

    public ValueQuestionOptionSelectedFunction(int i) {
    }
}
