/*
 * A stateless Function3 that casts its arguments to Program, String and Integer and returns
 * DataTypeProgramsViewKt.emptyProgramClickAction called with them; wrong argument types throw
 * ClassCastException.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function3;

import life.league.dashboard.domain.model.Program;

public final class DataTypeProgramsItemLambda implements Function3 {
    public DataTypeProgramsItemLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DataTypeProgramsViewKt.emptyProgramClickAction((Program) obj, (String) obj2, (Integer) obj3);
    }

    public DataTypeProgramsItemLambda(int i) {
    }
}
