/*
 * Holds shared query-parameter names and SSO values as compile-time string constants; the private
 * constructor leaves INSTANCE as the only object.
 */
package life.league.sharedcommon.application;

import org.jetbrains.annotations.NotNull;

public final class HighmarkConstants {
   @NotNull
   public static final HighmarkConstants INSTANCE = new HighmarkConstants();
   @NotNull
   public static final String QUERY_PARAMETER_MODAL = "modal";
   @NotNull
   public static final String QUERY_PARAMETER_VALUE_ALEGEUS_SSO = "alegeus";
   @NotNull
   public static final String QUERY_PARAMETER_VALUE_KYRUUS_SSO = "kyruus";
   @NotNull
   public static final String QUERY_PARAMETER_SSO_DEEPLINK = "sso-deeplink";

   private HighmarkConstants() {
   }
}
