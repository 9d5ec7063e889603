/*
 * Keeps the tenant token header name as a private constant.
 */
package life.league.carehome.data.service;

import org.jetbrains.annotations.NotNull;

public final class CareHomeRemoteServiceKt {
    @NotNull
    private static final String X_TENANT_ID_TOKEN_HEADER = "X-Tenant-ID-Token";
}
