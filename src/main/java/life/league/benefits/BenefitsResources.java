package life.league.benefits;

/**
 * The benefits screens' resources under the name their files use: the same ids as the app's R, by type.
 */
public final class BenefitsResources {
    public static final class drawable extends life.league.iel.R.drawable {}
    public static final class id extends life.league.iel.R.id {}
    public static final class string extends life.league.iel.R.string {}
}
