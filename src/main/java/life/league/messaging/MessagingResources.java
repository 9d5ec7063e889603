package life.league.messaging;

/**
 * The messaging module's resource ids under the name its code reads them by: the app's R, whose
 * nested classes hold every id once.
 */
public final class MessagingResources {
    private MessagingResources() {}

    public static final class string extends life.league.iel.R.string {}

    public static final class id extends life.league.iel.R.id {}

    public static final class drawable extends life.league.iel.R.drawable {}
}
