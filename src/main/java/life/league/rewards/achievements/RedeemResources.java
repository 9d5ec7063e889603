package life.league.rewards.achievements;

/**
 * The resource ids the redeem screens name through RedeemResources: the app's R (one id per resource).
 */
public final class RedeemResources {
    private RedeemResources() {
    }

    public static final class attr extends life.league.iel.R.attr {
    }

    public static final class id extends life.league.iel.R.id {
    }

    public static final class layout extends life.league.iel.R.layout {
    }

    public static final class string extends life.league.iel.R.string {
    }
}
