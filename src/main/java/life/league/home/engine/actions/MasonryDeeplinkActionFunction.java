/*
 * Adapts deeplink handling to a two-argument Kotlin function. invoke casts its arguments to a
 * deeplink payload and an engine state controller, forwards both to
 * MasonryDefaultDeeplinkAction.handleDeeplink, and returns that result.
 */
package life.league.home.engine.actions;

import kotlin.jvm.functions.Function2;

import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction;
import life.league.masonry.ux.engine.state.MasonryEngineStateController;

/**
 * Function adapter delegating deeplink handling to {@link MasonryDefaultDeeplinkAction}.
 */
public final class MasonryDeeplinkActionFunction implements Function2 {
    public MasonryDeeplinkActionFunction() {}

    @Override
    public final Object invoke(Object payload, Object stateController) {
        // Both casts throw ClassCastException when invoke is called with other argument types.
        return MasonryDefaultDeeplinkAction.handleDeeplink((MasonryDeeplinkAction.Payload) payload,
                (MasonryEngineStateController) stateController);
    }

    public MasonryDeeplinkActionFunction(int variant) {}
}
