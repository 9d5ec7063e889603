/*
 * Function1 that casts its argument to ZendeDexItemDetail.ActivityVerificationProgressResponse and
 * hands it to onProgressResponse, returning that result; it holds no state, so one instance can be
 * shared.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class MarkHelpfulTipReadAction implements Function1 {
    public MarkHelpfulTipReadAction() {
    }

    public MarkHelpfulTipReadAction(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemViewModel$markHelpfulTipAsRead$1.onProgressResponse((ZendeDexItemDetail.ActivityVerificationProgressResponse)object);
    }
}
