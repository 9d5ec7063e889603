/*
 * Holds the tag string UI tests use to locate the root of the benefit action category container.
 * The private constructor leaves INSTANCE as the only instance.
 */
package life.league.wallet.components.benefitactionscategory;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BenefitActionsCategoryTestTags {

    private BenefitActionsCategoryTestTags() {
    }

    public static final int $stable = 0;

    @NotNull
    public static final BenefitActionsCategoryTestTags INSTANCE = new BenefitActionsCategoryTestTags();

    @NotNull
    public static final String ROOT_TAG = "BENEFIT_ACTION_CATEGORY_CONTAINER_ROOT_TAG";
}
