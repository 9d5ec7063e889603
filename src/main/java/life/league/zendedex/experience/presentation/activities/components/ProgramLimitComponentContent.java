/*
 * Adapts a no-argument callback to Kotlin's Function0, returning whatever handleAction on the
 * program-limit singletons yields.
 */
package life.league.zendedex.experience.presentation.activities.components;

import kotlin.jvm.functions.Function0;

public final class ProgramLimitComponentContent implements Function0 {
    public ProgramLimitComponentContent() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgramLimitComponentRendererKt$1.handleAction();
    }

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public ProgramLimitComponentContent(int i) {}
}
