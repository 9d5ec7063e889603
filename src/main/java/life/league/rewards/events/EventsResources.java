package life.league.rewards.events;

/**
 * The resource ids the events screens name through EventsResources: the app's R (one id per
 * resource).
 */
public final class EventsResources {
    private EventsResources() {
    }

    public static final class plurals extends life.league.iel.R.plurals {
    }

    public static final class style extends life.league.iel.R.style {
    }
}
