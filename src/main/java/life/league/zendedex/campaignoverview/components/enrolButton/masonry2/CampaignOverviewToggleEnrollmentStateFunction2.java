/*
 * Adapts CampaignOverviewToggleEnrollmentButtonAction$onInvoke$1$2.hideButtonLoading to a
 * stateless Function1 that passes its argument on as a MutableState.
 */
package life.league.zendedex.campaignoverview.components.enrolButton.masonry2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class CampaignOverviewToggleEnrollmentStateFunction2 implements Function1 {
    public CampaignOverviewToggleEnrollmentStateFunction2() {}

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a MutableState fails this cast with ClassCastException.
        return CampaignOverviewToggleEnrollmentButtonAction$onInvoke$1$2.hideButtonLoading((MutableState) obj);
    }

    public CampaignOverviewToggleEnrollmentStateFunction2(int i) {}
}
