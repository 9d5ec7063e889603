/*
 * Gathers the fixed texts used for challenge analytics, grouped by screen or flow into nested
 * holders, plus a Parameters holder. Each holder is a singleton with a private constructor and
 * only static final String constants, so nothing is computed at run time. These are compile-time
 * constants, which Java copies into each class that reads them. After changing a value, every
 * class that uses it must be recompiled to see the new text.
 */
package life.league.zendedex.challenges.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class ChallengesAnalyticsConstants {
   /**
    * Each holder pairs $stable set to 0 with StabilityInferred as stability markers for Compose.
    * None of these classes has a mutable field.
    */
   public static final int $stable = 0;
   @NotNull
   public static final ChallengesAnalyticsConstants INSTANCE = new ChallengesAnalyticsConstants();

   private ChallengesAnalyticsConstants() {
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Highlights {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.Highlights INSTANCE = new ChallengesAnalyticsConstants.Highlights();
      /**
       * VIEW_LIKES is the only text in Highlights. LandingPage keeps its own texts, 'highlights'
       * and 'interact with highlights'.
       */
      @NotNull
      public static final String VIEW_LIKES = "view likes";

      private Highlights() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class LeaveChallenge {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.LeaveChallenge INSTANCE = new ChallengesAnalyticsConstants.LeaveChallenge();
      /**
       * EXIT has the same text as TeamLandingScreen.EXIT, so the string alone doesn't show which
       * holder it came from.
       */
      @NotNull
      public static final String EXIT = "exit";
      @NotNull
      public static final String LEAVE_CHALLENGE = "leave challenge";

      private LeaveChallenge() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class SignUpFlow {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.SignUpFlow INSTANCE = new ChallengesAnalyticsConstants.SignUpFlow();
      @NotNull
      public static final String ALREADY_CONNECTED = "already connected";
      @NotNull
      public static final String CONFIRM = "confirm";
      @NotNull
      public static final String CONNECT_APP_OR_DEVICE_FROM_HEALTH_CAMPAIGN = "connect app or device from health campaign";
      @NotNull
      public static final String CONNECT_APP_OR_DEVICE_FROM_HEALTH_CAMPAIGN_NO_DATA = "connect app or device from health campaign no data";
      @NotNull
      public static final String GO_BACK = "go back";
      @NotNull
      public static final String GO_TO_JOURNEY = "go to journey";
      /**
       * The text is 'join or create a team', the same as LandingPage.JOIN_OR_CREATE_TEAM. It
       * differs from CreateOrJoinTeam.JOIN_OR_CREATE_TEAM, which has no 'a'.
       */
      @NotNull
      public static final String JOIN_OR_CREATE_A_TEAM = "join or create a team";
      @NotNull
      public static final String NOT_NOW = "not now";
      /**
       * This text is identical to CreateOrJoinTeam.SELECT_TEAM_AVATAR.
       */
      @NotNull
      public static final String SELECT_TEAM_AVATAR = "select team avatar";
      @NotNull
      public static final String SIGN_UP_SUCCESS = "sign up success";
      @NotNull
      public static final String SKIP = "skip";
      @NotNull
      public static final String TRACK_MANUALLY_INSTEAD = "track manually instead";
      @NotNull
      public static final String TRACK_PROGRESS_AUTOMATICALLY = "track progress automatically";
      @NotNull
      public static final String VIEW_CHALLENGE_DETAILS = "view challenge details";

      private SignUpFlow() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class CreateOrJoinTeam {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.CreateOrJoinTeam INSTANCE = new ChallengesAnalyticsConstants.CreateOrJoinTeam();
      @NotNull
      public static final String CHANGE_TEAM_AVATAR = "change team avatar";
      @NotNull
      public static final String CREATE_A_TEAM = "create a team";
      @NotNull
      public static final String CREATE_TEAM = "create team";
      @NotNull
      public static final String CREATE_TEAM_SUCCESS = "create team success";
      @NotNull
      public static final String GO_TO_TEAM_DETAILS = "go to team details";
      @NotNull
      public static final String JOIN_A_TEAM = "join a team";
      /**
       * The text is 'join or create team', without the 'a' used in SignUpFlow and LandingPage.
       */
      @NotNull
      public static final String JOIN_OR_CREATE_TEAM = "join or create team";
      @NotNull
      public static final String JOIN_TEAM_SUCCESS = "join team success";
      @NotNull
      public static final String SELECT_TEAM_AVATAR = "select team avatar";
      @NotNull
      public static final String SHARE = "share";
      @NotNull
      public static final String VIEW_TEAM_DETAILS = "view team details";

      private CreateOrJoinTeam() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class LandingPage {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.LandingPage INSTANCE = new ChallengesAnalyticsConstants.LandingPage();
      @NotNull
      public static final String ACTIVITIES = "activities";
      @NotNull
      public static final String HEALTH_CAMPAIGN_DETAIL = "health campaign detail";
      @NotNull
      public static final String HELP_CENTER = "help center";
      @NotNull
      public static final String HIGHLIGHTS = "highlights";
      @NotNull
      public static final String INTERACT_WITH_HIGHLIGHTS = "interact with highlights";
      /**
       * The name has no 'A', but the text is 'join or create a team', matching
       * SignUpFlow.JOIN_OR_CREATE_A_TEAM.
       */
      @NotNull
      public static final String JOIN_OR_CREATE_TEAM = "join or create a team";
      @NotNull
      public static final String LEADERBOARD = "leaderboard";
      @NotNull
      public static final String OVERVIEW = "overview";
      @NotNull
      public static final String SETTINGS = "settings";
      /**
       * The SETTINGS_MENU_ texts join the menu and the item with ' - ', as in 'settings menu -
       * privacy'. SETTINGS_MENU_PRIVACY here is identical to
       * TeamLandingScreen.SETTINGS_MENU_PRIVACY.
       */
      @NotNull
      public static final String SETTINGS_MENU_LEAVE_CHALLENGE = "settings menu - leave challenge";
      @NotNull
      public static final String SETTINGS_MENU_PRIVACY = "settings menu - privacy";
      @NotNull
      public static final String SIGN_UP = "sign up";

      private LandingPage() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Leaderboard {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.Leaderboard INSTANCE = new ChallengesAnalyticsConstants.Leaderboard();
      @NotNull
      public static final String INDIVIDUAL = "individual";
      @NotNull
      public static final String TEAM = "team";
      @NotNull
      public static final String VIEW_ALL_PARTICIPANTS = "view all participants";

      private Leaderboard() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class TeamLandingScreen {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.TeamLandingScreen INSTANCE = new ChallengesAnalyticsConstants.TeamLandingScreen();
      @NotNull
      public static final String EXIT = "exit";
      @NotNull
      public static final String INVITE = "invite";
      @NotNull
      public static final String JOIN_TEAM = "join team";
      @NotNull
      public static final String LEAVE_TEAM = "leave team";
      @NotNull
      public static final String SETTINGS = "settings";
      @NotNull
      public static final String SETTINGS_MENU_INVITE_FRIENDS = "settings menu - invite friends";
      @NotNull
      public static final String SETTINGS_MENU_LEAVE_TEAM = "settings menu - leave team";
      @NotNull
      public static final String SETTINGS_MENU_PRIVACY = "settings menu - privacy";
      @NotNull
      public static final String TEAM_DETAILS = "team details";

      private TeamLandingScreen() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Parameters {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.Parameters INSTANCE = new ChallengesAnalyticsConstants.Parameters();
      @NotNull
      public static final String APPS_AND_DEVICES = "apps and devices";
      /**
       * CHALLENGE and CHALLENGES differ only by the final 's'.
       */
      @NotNull
      public static final String CHALLENGE = "challenge";
      @NotNull
      public static final String CHALLENGES = "challenges";
      @NotNull
      public static final String CHALLENGE_LEADERBOARD_TYPE = "challenge_leaderboard_type";
      @NotNull
      public static final String CHALLENGE_STATUS = "challenge_status";
      /**
       * The three HEALTH_CAMPAIGN_ texts share one prefix, ending in id, name and type.
       */
      @NotNull
      public static final String HEALTH_CAMPAIGN_ID = "health_campaign_id";
      @NotNull
      public static final String HEALTH_CAMPAIGN_NAME = "health_campaign_name";
      @NotNull
      public static final String HEALTH_CAMPAIGN_TYPE = "health_campaign_type";
      @NotNull
      public static final String HEALTH_JOURNEY = "health journey";
      @NotNull
      public static final String HIGHLIGHT_TYPE = "highlight_type";
      @NotNull
      public static final String HIGHLIGHT_VALUE = "highlight_value";
      @NotNull
      public static final String IS_CRITICAL_EVENT = "is_critical_event";
      @NotNull
      public static final String IS_DATA_AVAILABLE = "is_data_available";
      @NotNull
      public static final String TAB_NAME = "tab_name";
      @NotNull
      public static final String TEAM_ID = "team_id";
      @NotNull
      public static final String TEAM_NAME = "team_name";

      private Parameters() {
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class PrivacySettings {
      public static final int $stable = 0;
      @NotNull
      public static final ChallengesAnalyticsConstants.PrivacySettings INSTANCE = new ChallengesAnalyticsConstants.PrivacySettings();
      @NotNull
      public static final String CHALLENGES_PRIVACY_SETTINGS = "challenges privacy settings";
      @NotNull
      public static final String HIDE_ACTIVITY = "hide activity";
      @NotNull
      public static final String SHOW_ACTIVITY = "show activity";

      private PrivacySettings() {
      }
   }
}
