package life.league.core.internal.osslicenses;

import org.jetbrains.annotations.NotNull;

public final class OssLicenseParserKt {
    /**
     * Both names are private constants, so only this file can read them.
     */
    @NotNull
    private static final String RES_LICENSES = "third_party_licenses";
    @NotNull
    private static final String RES_LICENSES_METADATA = "third_party_license_metadata";
}
