/*
 * Hands out the landing fragment's view-model factory through a no-argument function, built only
 * when invoke runs.
 */
package life.league.zendedex.campaignoverview.presentation.landing;

import kotlin.jvm.functions.Function0;

public final class CampaignOverviewLandingFragmentFactory implements Function0 {
    public CampaignOverviewLandingFragmentFactory() {}

    @Override
    public final Object invoke() {
        return CampaignOverviewLandingFragment.createViewModelFactory();
    }

    /**
     * The int argument is ignored, because the object holds no state.
     */
    public CampaignOverviewLandingFragmentFactory(int i) {}
}
