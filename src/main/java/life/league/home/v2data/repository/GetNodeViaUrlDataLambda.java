/*
 * A Function1 used as a flatMap step. It passes its MasonryResponse to
 * MasonryRepositoryImpl.getNodeViaUrlData and returns that call's result.
 */
package life.league.home.v2data.repository;

import kotlin.jvm.functions.Function1;

import life.league.home.v2data.model.node.MasonryResponse;

public final class GetNodeViaUrlDataLambda
implements Function1 {

    public GetNodeViaUrlDataLambda() {
    }

    @Override
    public final Object invoke(Object $this$flatMap) {
        return MasonryRepositoryImpl.getNodeViaUrlData((MasonryResponse) $this$flatMap);
    }

    /**
     * Ignores its int argument.
     */
    public GetNodeViaUrlDataLambda(int i) {
    }
}
