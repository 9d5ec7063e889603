package life.league.wallet;

/**
 * The wallet's resources under the name its files use: the same ids as the app's R, by type.
 */
public final class WalletResources {
    public static final class attr extends life.league.iel.R.attr {}
    public static final class drawable extends life.league.iel.R.drawable {}
    public static final class id extends life.league.iel.R.id {}
    public static final class layout extends life.league.iel.R.layout {}
    public static final class string extends life.league.iel.R.string {}
}
