package life.league.zendedex.challenges.challenge.team.createteam

import life.league.zendedex.R

/**
 * The create-team flow's graph (createTeamNavigationFlow), which CreateTeamFragment scopes its view
 * model to and the team-created screen pops; named by the fragment, declared nowhere.
 */
internal val CREATE_TEAM_NAV_GRAPH_ID: Int = R.id.createTeamNavigationFlow
