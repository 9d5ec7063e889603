/*
 * Stateless Function1 that casts its argument to String and returns the result of
 * MasonryImageFooterRenderer.RenderDefaultImageFooter$lambda$0; the int constructor ignores its
 * argument.
 */
package life.league.home.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function1;

public final class MasonryImageFooterRendererLambda implements Function1 {
    public MasonryImageFooterRendererLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MasonryImageFooterRenderer.RenderDefaultImageFooter$lambda$0((String) p0);
    }

    public MasonryImageFooterRendererLambda(int i) {
    }
}
