/*
 * Groups the string keys that campaign overview matches against layout nodes: node types, action
 * types and a namespace. Each nested holder is a singleton of constants with a private
 * constructor, so none can be built from outside. Callers read the static fields directly.
 */
package life.league.zendedex.campaignoverview.constants;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CampaignOverviewMasonryConstants {
    public static final int $stable = 0;
    @NotNull
    public static final CampaignOverviewMasonryConstants INSTANCE = new CampaignOverviewMasonryConstants();

    private CampaignOverviewMasonryConstants() {
    }

    /**
     * Type strings that mark the header and the progress sections; a node whose type matches
     * neither is not one of these two.
     */
    @StabilityInferred(parameters = 1)
    public static final class NodeType {
        @NotNull
        public static final NodeType INSTANCE = new NodeType();
        @NotNull
        public static final String CAMPAIGN_HEADER = "campaignHeader";
        @NotNull
        public static final String CAMPAIGN_PROGRESS = "campaignProgress";
        public static final int $stable = 0;

        private NodeType() {
        }
    }

    /**
     * Action type string for the campaign enrollment action; the match against incoming action
     * strings depends on its exact value.
     */
    @StabilityInferred(parameters = 1)
    public static final class ActionType {
        @NotNull
        public static final ActionType INSTANCE = new ActionType();
        @NotNull
        public static final String CAMPAIGN_ENROLLMENT = "campaignEnrollment";
        public static final int $stable = 0;

        private ActionType() {
        }
    }

    /**
     * Namespace string under which these node and action types are grouped.
     */
    @StabilityInferred(parameters = 1)
    public static final class Namespace {
        @NotNull
        public static final String JOURNEY = "journey";
        @NotNull
        public static final Namespace INSTANCE = new Namespace();
        public static final int $stable = 0;

        private Namespace() {
        }
    }
}
