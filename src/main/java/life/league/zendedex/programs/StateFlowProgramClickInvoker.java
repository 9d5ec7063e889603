/*
 * Adapts Kotlin's Function3 to EpoxyHealthProgramsCarousels$stateFlow$1.defaultProgramClick,
 * casting its arguments to Integer, HealthProgram and String in that order, so a wrong type throws
 * ClassCastException.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function3;

import life.league.zendedex.programs.models.HealthProgram;

public final class StateFlowProgramClickInvoker implements Function3 {
  public StateFlowProgramClickInvoker() {}

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    return EpoxyHealthProgramsCarousels$stateFlow$1.defaultProgramClick((Integer) obj, (HealthProgram) obj2, (String) obj3);
  }

  public StateFlowProgramClickInvoker(int i) {}
}
