package life.league.zendedex;

/**
 * The health journey's resources under the name its files use: the same ids as its R (each nested
 * class extends the app's, as every R package's does).
 */
public final class ZendeDexResources {
    private ZendeDexResources() {
    }

    public static final class array extends life.league.iel.R.array {}
    public static final class drawable extends life.league.iel.R.drawable {}
    public static final class id extends life.league.iel.R.id {}
    public static final class layout extends life.league.iel.R.layout {}
    public static final class plurals extends life.league.iel.R.plurals {}
    public static final class string extends life.league.iel.R.string {}
}
