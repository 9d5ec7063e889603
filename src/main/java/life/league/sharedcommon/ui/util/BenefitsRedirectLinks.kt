package life.league.sharedcommon.ui.util

/**
 * With the Masonry 2 benefits experience the wallet graph is left out of the main graph
 * (MainNavGraphInflater), so the wallet's entry paths lead to the benefits pages instead.
 */
object BenefitsRedirectLinks {
    val redirectMap: Map<String, String> = mapOf(
        "/wallet" to "/benefits",
        "/member/wallet" to "/member/benefits",
    )
}
