/*
 * Wraps AboutMeHomePageTab.ignoreTabSelection as a one-argument function so it can be passed as a
 * callback; a non-String argument throws ClassCastException.
 */
package life.league.aboutme.presentation.home;

import kotlin.jvm.functions.Function1;

public final class AboutMeHomePageTabFactory implements Function1 {
    public AboutMeHomePageTabFactory() {
    }

    @Override
    public final Object invoke(Object p0) {
        return AboutMeHomePageTab.ignoreTabSelection((String) p0);
    }

    public AboutMeHomePageTabFactory(int i) {
    }
}
