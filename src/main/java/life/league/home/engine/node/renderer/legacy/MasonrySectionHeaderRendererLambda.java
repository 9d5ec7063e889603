/*
 * Stateless Function1 that casts its argument to String and returns the result of
 * MasonrySectionHeaderRenderer.RenderDefaultSectionHeader$lambda$0; the int constructor ignores
 * its argument.
 */
package life.league.home.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function1;

public final class MasonrySectionHeaderRendererLambda implements Function1 {
    public MasonrySectionHeaderRendererLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MasonrySectionHeaderRenderer.RenderDefaultSectionHeader$lambda$0((String) p0);
    }

    public MasonrySectionHeaderRendererLambda(int i) {
    }
}
