package life.league.wallet.carddetails

/**
 * Relative path with no scheme, host or leading slash.
 */
private const val CARE_LANDING_DEEPLINK = "member/get-care"
