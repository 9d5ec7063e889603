/*
 * Exposes the About Me home reducer as a Function2 that takes an AboutMeHomeState and an
 * AboutMeHomeActions and returns that reducer's result.
 */
package life.league.aboutme.presentation.home;

import kotlin.jvm.functions.Function2;

public final class AboutMeHomeReducerAdapter implements Function2 {
    public AboutMeHomeReducerAdapter() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The reducer is fetched from the singleton on every call rather than stored in this
        // object.
        return AboutMeHomeReducer.INSTANCE.getReducer$iel().invoke((AboutMeHomeState) p0, (AboutMeHomeActions) p1);
    }

    public AboutMeHomeReducerAdapter(int i) {
    }
}
