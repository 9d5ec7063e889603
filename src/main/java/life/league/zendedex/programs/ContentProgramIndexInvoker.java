/*
 * Adapts Kotlin's Function2 to EpoxyHealthProgramsCarousel$Content$1.noopProgramClick, casting its
 * arguments to Integer and HealthProgram, and neither constructor stores anything.
 */
package life.league.zendedex.programs;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.programs.models.HealthProgram;

public final class ContentProgramIndexInvoker implements Function2 {
  public ContentProgramIndexInvoker() {}

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return EpoxyHealthProgramsCarousel$Content$1.noopProgramClick((Integer) obj, (HealthProgram) obj2);
  }

  public ContentProgramIndexInvoker(int i) {}
}
