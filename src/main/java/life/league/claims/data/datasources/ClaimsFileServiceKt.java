/*
 * Declares the lowest and highest error codes, 400 and 599, as private constants.
 */
package life.league.claims.data.datasources;

public final class ClaimsFileServiceKt {
    private static final int MIN_ERROR_CODE = 400;
    private static final int MAX_ERROR_CODE = 599;
}
