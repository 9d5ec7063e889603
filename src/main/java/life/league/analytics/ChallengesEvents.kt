/*
 * Builds analytics event values for challenge and team screens. Each function in the
 * ChallengesEvents object takes a fixed set of String fields and returns an AnalyticsEventData by
 * calling one constructor with those same arguments in the same order, with no checks, defaults or
 * changes. The object holds no state, so the functions can be called in any order and from any
 * caller. Two field shapes recur. Challenge-level events take the campaign id, name, challenge
 * status and type. Team-level events drop challenge status, put a team id in front and add a team
 * name at the end. A few events add one more leading or trailing String.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Declared as an object so callers reach these factories without creating an instance; it has no
 * fields, so every result depends only on the arguments passed.
 */
object ChallengesEvents {
    /**
     * Returns the built value typed as AnalyticsEventData, so callers see only that supertype and
     * not the concrete event class. All four parameters are plain Strings, so the compiler cannot
     * catch two of them being swapped at a call site. The order here is id, name, status, type,
     * and the constructor receives them in that order.
     */
    fun buttonClickedChallengeJoinOrCreateATeamCreateATeam(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeJoinOrCreateATeamCreateATeam(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedChallengeJoinOrCreateATeamJoinATeam(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeJoinOrCreateATeamJoinATeam(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedChallengeSignUpSuccessScreenNavigateToChallengeDetails(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeSignUpSuccessScreenNavigateToChallengeDetails(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedChallengeSignUpSuccessScreenNavigateToJourney(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeSignUpSuccessScreenNavigateToJourney(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedChallengeSignupSuccessJoinOrCreateTeam(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeSignupSuccessJoinOrCreateTeam(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * This uses the team shape: teamId first, teamName last, and no challengeStatus. For example,
     * passing ("t1", "c9", "Steps", "team", "Blue") gives the constructor teamId "t1" and teamName
     * "Blue", while "team" lands in healthCampaignType.
     */
    fun buttonClickedChallengeTeamSettingsModalInviteFriends(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeTeamSettingsModalInviteFriends(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    fun buttonClickedChallengeTeamSettingsModalLeaveTeam(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeTeamSettingsModalLeaveTeam(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    fun buttonClickedChallengeTeamSettingsModalNavigateToPrivacy(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengeTeamSettingsModalNavigateToPrivacy(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    /**
     * Here detail is the first parameter, but screenLoadedHealthCampaignDetailDetail further down
     * takes detail last. Because both are Strings, a call copied from one to the other still
     * compiles but puts the detail text in the wrong field.
     */
    fun buttonClickedChallengesPrivacySettingsDetail(detail: String, healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengesPrivacySettingsDetail(detail, healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedChallengesSettingsModalLeaveChallenge(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengesSettingsModalLeaveChallenge(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedChallengesSettingsModalNavigateToPrivacy(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedChallengesSettingsModalNavigateToPrivacy(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * Uses the same five-field order as the privacy settings detail event above: detail first,
     * then the four challenge fields.
     */
    fun buttonClickedConnectAppOrDeviceFromHealthCampaignDetail(detail: String, healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedConnectAppOrDeviceFromHealthCampaignDetail(detail, healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedCreateTeamSelectTeamAvatar(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedCreateTeamSelectTeamAvatar(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedHealthCampaignDetailJoinOrCreateTeam(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedHealthCampaignDetailJoinOrCreateTeam(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedHealthCampaignDetailNavigateToChallengeSettings(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedHealthCampaignDetailNavigateToChallengeSettings(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * tabName takes the leading slot that detail takes in the other five-field challenge events,
     * and the other four fields keep the usual order.
     */
    fun buttonClickedHealthCampaignDetailNavigateToChallengesTab(tabName: String, healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedHealthCampaignDetailNavigateToChallengesTab(tabName, healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedHealthCampaignDetailSignUp(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ChallengesEventsButtonClickedHealthCampaignDetailSignUp(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * From this factory on, the constructed types are named without the ChallengesEvents prefix
     * that the earlier ones carry. The function names and the way arguments are passed through
     * follow the same pattern.
     */
    fun buttonClickedLeaveChallengeConfirmationModalConfirmLeaveChallenge(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ButtonClickedLeaveChallengeConfirmationModalConfirmLeaveChallenge(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedLeaveChallengeConfirmationModalExit(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ButtonClickedLeaveChallengeConfirmationModalExit(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun buttonClickedSelectTeamAvatarConfirm(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ButtonClickedSelectTeamAvatarConfirm(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * The join-team and navigate-to-settings factories for the team detail screen both use the
     * team shape. A caller needs both the team id and the team name, along with the three campaign
     * fields.
     */
    fun buttonClickedTeamDetailJoinTeam(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ButtonClickedTeamDetailJoinTeam(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    fun buttonClickedTeamDetailNavigateToSettings(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ButtonClickedTeamDetailNavigateToSettings(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    /**
     * Screen-load factories start here. They use the same two field shapes as the button-click
     * factories above, and each one still just passes its arguments straight to one constructor.
     */
    fun screenLoadedChallengeJoinOrCreateATeam(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ScreenLoadedChallengeJoinOrCreateATeam(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun screenLoadedChallengesPrivacyScreen(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ScreenLoadedChallengesPrivacyScreen(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun screenLoadedChallengesPrivacyScreenContinue(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ScreenLoadedChallengesPrivacyScreenContinue(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun screenLoadedCreateTeam(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ScreenLoadedCreateTeam(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    fun screenLoadedHealthCampaignDetail(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ScreenLoadedHealthCampaignDetail(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * Here detail is the fifth, trailing argument, the reverse of the click events that lead with
     * detail. A call like (id, name, status, type, "rules") sends "rules" to the constructor's
     * last parameter.
     */
    fun screenLoadedHealthCampaignDetailDetail(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String, detail: String): AnalyticsEventData = ScreenLoadedHealthCampaignDetailDetail(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType, detail)

    fun screenLoadedHealthCampaignDetailSignUp(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ScreenLoadedHealthCampaignDetailSignUp(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * The leave challenge confirmation modal load uses the challenge shape, matching the confirm
     * and exit clicks for that modal. It does not use the team shape taken by the team leave
     * confirmation factories below.
     */
    fun screenLoadedLeaveChallengeConfirmationModal(healthCampaignId: String, healthCampaignName: String, challengeStatus: String, healthCampaignType: String): AnalyticsEventData = ScreenLoadedLeaveChallengeConfirmationModal(healthCampaignId, healthCampaignName, challengeStatus, healthCampaignType)

    /**
     * The team detail screen load takes teamId, campaign id, name, type and teamName, matching the
     * team detail click factories above. A caller can build the load event and both click events
     * from the same five values.
     */
    fun screenLoadedTeamDetail(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ScreenLoadedTeamDetail(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    /**
     * The three team leave confirmation factories share an identical five-parameter list. Only the
     * function a caller picks decides which concrete event type the call produces, so choosing the
     * wrong one still compiles.
     */
    fun screenLoadedTeamLeaveConfirmation(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ScreenLoadedTeamLeaveConfirmation(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    fun screenLoadedTeamLeaveConfirmationExit(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ScreenLoadedTeamLeaveConfirmationExit(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

    /**
     * Like the rest of this object, this factory forwards its arguments unchanged and in order.
     * Any new event added here should keep that one-line pass-through form.
     */
    fun screenLoadedTeamLeaveConfirmationLeaveTeam(teamId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignType: String, teamName: String): AnalyticsEventData = ScreenLoadedTeamLeaveConfirmationLeaveTeam(teamId, healthCampaignId, healthCampaignName, healthCampaignType, teamName)

}
