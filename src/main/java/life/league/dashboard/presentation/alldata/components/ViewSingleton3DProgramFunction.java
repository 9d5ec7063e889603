/*
 * Exposes ComposableSingletons$AllRecordedDataViewKt$3.ignoreProgramEvent as a Kotlin Function3
 * taking a Program, a String and an Integer; the int constructor ignores its argument.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function3;

import life.league.dashboard.domain.model.Program;

public final class ViewSingleton3DProgramFunction implements Function3 {
    public ViewSingleton3DProgramFunction() {
    }

    @Override
    public final Object invoke(Object program, Object eventId, Object widgetId) {
        // Arguments are cast left to right, so a wrong type in any position throws
        // ClassCastException before the handler runs.
        return ComposableSingletons$AllRecordedDataViewKt$3.ignoreProgramEvent((Program) program, (String) eventId, (Integer) widgetId);
    }

    public ViewSingleton3DProgramFunction(int i) {
    }
}
