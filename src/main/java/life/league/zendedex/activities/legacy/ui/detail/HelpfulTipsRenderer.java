/*
 * Function1 that receives an Android Context and returns the result of createImageView for it; any
 * other argument type raises ClassCastException.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HelpfulTipsRenderer implements Function1 {
    public HelpfulTipsRenderer() {
    }

    public HelpfulTipsRenderer(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemScreenKt$HelpfulTips$1$1$1.createImageView((Context)object);
    }
}
