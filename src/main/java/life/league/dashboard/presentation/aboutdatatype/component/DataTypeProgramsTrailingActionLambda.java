/*
 * A stateless Function0 returning DataTypeProgramsViewKt.emptyTrailingAction(); both constructors
 * build the same field-less instance, and the int argument is unused.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function0;

public final class DataTypeProgramsTrailingActionLambda implements Function0 {
    public DataTypeProgramsTrailingActionLambda() {
    }

    @Override
    public final Object invoke() {
        return DataTypeProgramsViewKt.emptyTrailingAction();
    }

    public DataTypeProgramsTrailingActionLambda(int i) {
    }
}
