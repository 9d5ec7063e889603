/*
 * Builds placeholder node actions whose onLoad action has an empty type and namespace, an
 * analytics event created with an empty string, and an empty payload map. Each call creates new
 * anonymous objects. The nested action is built once per actions object, so repeated getOnLoad
 * calls on one object return the same instance.
 */
package life.league.home.engine.node;

import java.util.Map;

import kotlin.collections.MapsKt;

import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction;
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeActions;
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent;

public final class MasonryWebSocketNodeKt {
    /**
     * Node actions whose onLoad action carries no type, namespace or payload.
     */
    static final MasonryEngineNodeActions emptyMasonryEngineAction() {
        return new MasonryEngineNodeActions() {
            private final MasonryEngineNodeAction onLoad = new MasonryEngineNodeAction() {
                private final String type = "";
                private final String namespace = "";
                // The analytics event is built once, with an empty first argument, and every
                // getAnalytics call returns that same event.
                private final MasonryEngineNodeAnalyticsEvent analytics =
                        new MasonryEngineNodeAnalyticsEvent("", null, 2, null);
                // MapsKt.emptyMap returns Kotlin's shared read-only empty map, so callers cannot
                // add payload entries to it.
                private final Map<String, Object> payload = MapsKt.emptyMap();

                @Override
                public MasonryEngineNodeAnalyticsEvent getAnalytics() {
                    return analytics;
                }

                @Override
                public String getNamespace() {
                    return namespace;
                }

                @Override
                public Map<String, Object> getPayload() {
                    return payload;
                }

                @Override
                public String getType() {
                    return type;
                }
            };

            @Override
            public MasonryEngineNodeAction getOnLoad() {
                return onLoad;
            }
        };
    }
}
