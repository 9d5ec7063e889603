/*
 * Holds the tag strings UI tests use to find the policy card's expand/collapse button and its
 * content column. The private constructor leaves INSTANCE as the only instance.
 */
package life.league.wallet.components.policycard;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PolicyCardTestTags {

    private PolicyCardTestTags() {
    }

    public static final int $stable = 0;

    @NotNull
    public static final PolicyCardTestTags INSTANCE = new PolicyCardTestTags();

    @NotNull
    public static final String EXPAND_COLLAPSE_BUTTON = "ExpandCollapseButton";

    @NotNull
    public static final String POLICY_CONTENT_COLUMN = "PolicyContentColumn";
}
