package life.league.masonry.ux.engine.node.actions;

import java.util.Map;

import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent;

import org.jetbrains.annotations.NotNull;

public interface MasonryEngineNodeAction {

    /**
     * Returns the namespace of the action.
     */
    @NotNull
    String getNamespace();

    /**
     * Returns the type of the action.
     */
    @NotNull
    String getType();

    /**
     * Returns the payload used by the action to perform internal operations.
     */
    @NotNull
    Map<String, Object> getPayload();

    /**
     * Returns the analytics associated to the action.
     */
    @NotNull
    MasonryEngineNodeAnalyticsEvent getAnalytics();

}
