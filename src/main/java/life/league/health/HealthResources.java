package life.league.health;

/**
 * The health package's resource holder that its nav directions and view bindings name. Its nested
 * classes extend the app's R classes, so each id is the one aapt gives the resource.
 */
public final class HealthResources {
    private HealthResources() {}

    public static final class attr extends life.league.iel.R.attr {}

    public static final class id extends life.league.iel.R.id {}

    public static final class layout extends life.league.iel.R.layout {}
}
