package life.league.zendedex;

/**
 * The app's resource ids under the name the health journey's nav graph directions use (the same
 * ids as its R, as every R package's are).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class id extends life.league.iel.R.id {}
}
