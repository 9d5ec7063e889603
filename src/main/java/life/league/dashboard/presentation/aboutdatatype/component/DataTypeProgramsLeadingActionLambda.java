/*
 * A stateless Function0 returning DataTypeProgramsViewKt.emptyLeadingAction(); both constructors
 * build the same field-less instance, and the int argument is unused.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class DataTypeProgramsLeadingActionLambda implements Function0 {
    public DataTypeProgramsLeadingActionLambda() {
    }

    @Override
    public final Object invoke() {
        return DataTypeProgramsViewKt.emptyLeadingAction();
    }

    public DataTypeProgramsLeadingActionLambda(int i) {
    }
}
