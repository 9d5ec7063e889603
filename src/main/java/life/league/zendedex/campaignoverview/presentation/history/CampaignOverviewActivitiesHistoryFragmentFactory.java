/*
 * Hands out the activities-history fragment's view-model factory through a no-argument function,
 * so the factory is built only when invoke runs.
 */
package life.league.zendedex.campaignoverview.presentation.history;

import kotlin.jvm.functions.Function0;

public final class CampaignOverviewActivitiesHistoryFragmentFactory implements Function0 {
    public CampaignOverviewActivitiesHistoryFragmentFactory() {}

    @Override
    public final Object invoke() {
        return CampaignOverviewActivitiesHistoryFragment.createViewModelFactory();
    }

    /**
     * The int argument is ignored, because the object holds no state.
     */
    public CampaignOverviewActivitiesHistoryFragmentFactory(int i) {}
}
