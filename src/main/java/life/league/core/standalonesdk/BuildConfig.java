package life.league.core.standalonesdk;

public final class BuildConfig {

   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String LEAGUE_SDK_VERSION = "2.36.2";
   public static final String LIBRARY_PACKAGE_NAME = "life.league.core.standalonesdk";
}
