/*
 * A Function1 used as a flatMap step. It passes its MasonryResponse to
 * MasonryRepositoryImpl.getNodeData and returns the result.
 */
package life.league.home.v2data.repository;

import kotlin.jvm.functions.Function1;

import life.league.home.v2data.model.node.MasonryResponse;

public final class GetNodeDataLambda
implements Function1 {

    public GetNodeDataLambda() {
    }

    @Override
    public final Object invoke(Object $this$flatMap) {
        return MasonryRepositoryImpl.getNodeData((MasonryResponse) $this$flatMap);
    }

    /**
     * Ignores its int argument.
     */
    public GetNodeDataLambda(int i) {
    }
}
