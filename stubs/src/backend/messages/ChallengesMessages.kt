// Part of the backend replacement (stubs/src/backend): the REST calls of part challenges
// (life/league/zendedex/challenges/challenge/repository/TeamsService), in their JSON:API shapes.
//
// A team is kept as its JSON:API document under its path, "/v1/challenge-teams/<id>" (GET answers
// it as kept). The one PATCH that joins and leaves a team (operationType "add" or "remove") changes
// that document: its memberCount, and its "user" relationship, which marks the member as joined.
// A challenge is kept the same way under "/v2/challenges/<id>", with the member's user challenge as
// its "userChallenge" relationship and included resource; leaving (DELETE of the user challenge)
// takes both out of every challenge that holds it, and signing up (POST of a user challenge) puts
// them in. The team list (GET "/v1/challenge-teams?filter[challenge]=<id>") answers the kept teams
// whose "challenge" relationship names that challenge, each with its name's first letter as
// teamNameInitial. Creating a team (POST "/v1/challenge-teams") refuses a name the challenge's
// teams already hold ("duplicate team name"), else keeps it under a new id with its creator as its
// one member, the kept challenge's maxTeamSize as its size and the member's user
// challenge of that challenge, and answers it with the challenge and user challenge included.
// A like on a highlight (PATCH "/v1/challenge-feed-item-reactions/<id>") is kept in the reaction
// and counted in the kept highlights (see react).
// The avatar list (GET "/v1/avatars?filter[type]=<type>") answers the avatars kept under
// "/v1/avatars/<id>" whose "type" attribute is that type.
package backend.messages

import backend.BackendStore
import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import org.json.JSONObject

object ChallengesMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = emptyMap()

    override val restHandlers = mapOf(
        "POST /v1/challenge-teams" to RestHandler { request, store -> createTeam(request.body, store) },
        "GET /v1/challenge-teams" to RestHandler { request, store -> teamsOf(request.query, store) },
        "PATCH /v1/challenge-teams/{teamId}" to RestHandler { request, store -> joinOrLeave(request.params.getValue("teamId"), request.body, store) },
        "DELETE /v1/user-challenges/{userChallengeId}" to RestHandler { request, store -> leaveChallenge(request.params.getValue("userChallengeId"), store) },
        "POST /v1/user-challenges" to RestHandler { request, store -> signUp(request.body, store) },
        "GET /v1/avatars" to RestHandler { request, store -> avatarsOf(request.query, store) },
        "PATCH /v1/challenge-feed-item-reactions/{reactionId}" to RestHandler { request, store -> react(request.params.getValue("reactionId"), request.body, store) },
    )

    /**
     * A member's reaction to a highlight (operationType "add" or "remove"): the kept reaction
     * ("/v1/challenge-feed-item-reactions/<id>") gains or loses the member's profile (the names of
     * the profile kept by set_user_profile, marked "member"), and each kept highlight
     * ("/v1/challenge-feed-items") holding the reaction counts it and marks it reacted.
     */
    private fun react(reactionId: String, body: String, store: BackendStore): RestReply {
        val path = "/v1/challenge-feed-item-reactions/$reactionId"
        val kept = store.restBodies[path]?.let { JSONObject(it) } ?: return RestReply("""{"errors":[{"title":"not found"}]}""", 404)
        val operation = JSONObject(body.ifEmpty { "{}" }).optJSONObject("data")?.optJSONObject("attributes")?.optString("operationType").orEmpty()
        if (operation != "add" && operation != "remove") return RestReply("""{"errors":[{"title":"unknown operationType '$operation'"}]}""", 400)
        val reaction = kept.getJSONObject("data")
        val attributes = reaction.optJSONObject("attributes") ?: JSONObject().also { reaction.put("attributes", it) }
        val profiles = attributes.optJSONArray("userProfiles") ?: org.json.JSONArray().also { attributes.put("userProfiles", it) }
        val reacted = (0 until profiles.length()).any { profiles.getJSONObject(it).optBoolean("member") }
        if (operation == "add" && !reacted) {
            val user = store.records.filterKeys { it.startsWith("user_profile:") }.values.firstOrNull() ?: JSONObject()
            val first = user.optString("first_name")
            val last = user.optString("last_name")
            profiles.put(JSONObject().put("member", true).put("firstName", first).put("lastName", last).put("avatarUrl", "")
                .put("initials", (first.take(1) + last.take(1)).uppercase()))
        }
        if (operation == "remove") (profiles.length() - 1 downTo 0).filter { profiles.getJSONObject(it).optBoolean("member") }.forEach { profiles.remove(it) }
        store.restBodies[path] = kept.toString()
        store.restBodies["/v1/challenge-feed-items"]?.let { JSONObject(it) }?.let { feed ->
            val items = feed.optJSONArray("data") ?: org.json.JSONArray()
            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                val held = item.optJSONObject("relationships")?.optJSONObject("challengeFeedItemReaction")?.optJSONArray("data") ?: continue
                if ((0 until held.length()).none { held.getJSONObject(it).optString("id") == reactionId }) continue
                val counts = item.optJSONObject("attributes")?.optJSONArray("reactions") ?: continue
                for (j in 0 until counts.length()) {
                    val count = counts.getJSONObject(j)
                    if (count.optString("type") != attributes.optString("reactionType") || count.optBoolean("reacted") == (operation == "add")) continue
                    count.put("count", count.optInt("count") + if (operation == "add") 1 else -1).put("reacted", operation == "add")
                }
            }
            val included = feed.optJSONArray("included") ?: org.json.JSONArray()
            for (i in 0 until included.length()) if (included.getJSONObject(i).optString("id") == reactionId) included.put(i, reaction)
            store.restBodies["/v1/challenge-feed-items"] = feed.toString()
        }
        return RestReply(kept.toString())
    }

    private fun createTeam(body: String, store: BackendStore): RestReply {
        val team = JSONObject(body.ifEmpty { "{}" }).optJSONObject("data")
            ?: return RestReply("""{"errors":[{"title":"no team"}]}""", 400)
        val attributes = team.optJSONObject("attributes") ?: JSONObject().also { team.put("attributes", it) }
        val relationships = team.optJSONObject("relationships") ?: JSONObject().also { team.put("relationships", it) }
        val challengeId = relationships.optJSONObject("challenge")?.optJSONObject("data")?.optString("id").orEmpty()
        val taken = JSONObject(teamsOf("filter[challenge]=$challengeId", store).body).getJSONArray("data").let { teams ->
            (0 until teams.length()).any { teams.getJSONObject(it).getJSONObject("attributes").optString("name").equals(attributes.optString("name"), ignoreCase = true) }
        }
        if (taken) return RestReply("""{"errors":[{"title":"conflict","detail":"duplicate team name"}]}""", 409)
        val id = "t-" + (store.restBodies.keys.count { it.matches(Regex("/v1/challenge-teams/[^/]+")) } + 1)
        val challenge = store.restBodies["/v2/challenges/$challengeId"]?.let { JSONObject(it) }
        val included = org.json.JSONArray()
        challenge?.getJSONObject("data")?.let { data ->
            attributes.put("maxMembers", data.optJSONObject("attributes")?.optInt("maxTeamSize") ?: 0)
            included.put(data)
            data.optJSONObject("relationships")?.optJSONObject("userChallenge")?.let { relationships.put("userChallenge", it) }
        }
        challenge?.optJSONArray("included")?.let { for (i in 0 until it.length()) included.put(it.get(i)) }
        attributes.put("memberCount", 1)
        relationships.put("user", JSONObject().put("data", JSONObject().put("id", "member").put("type", "user")))
        team.put("id", id).put("type", "challenge-team")
        val document = JSONObject().put("data", team).put("included", included)
        store.restBodies["/v1/challenge-teams/$id"] = document.toString()
        return RestReply(document.toString(), 201)
    }

    private fun teamsOf(query: String?, store: BackendStore): RestReply {
        val challengeId = query.orEmpty().split('&')
            .firstOrNull { it.startsWith("filter[challenge]=") }?.substringAfter('=')
            ?: return RestReply("""{"errors":[{"title":"filter[challenge] is required"}]}""", 400)
        val teams = org.json.JSONArray()
        store.restBodies.filterKeys { it.matches(Regex("/v1/challenge-teams/[^/]+")) }.values
            .map { JSONObject(it).getJSONObject("data") }
            .filter { it.optJSONObject("relationships")?.optJSONObject("challenge")?.optJSONObject("data")?.optString("id") == challengeId }
            .forEach { team ->
                val attributes = JSONObject(team.optJSONObject("attributes")?.toString() ?: "{}")
                attributes.put("teamNameInitial", attributes.optString("name").take(1).uppercase())
                teams.put(JSONObject().put("id", team.getString("id")).put("type", team.optString("type")).put("attributes", attributes))
            }
        return RestReply(JSONObject().put("data", teams).toString())
    }

    private fun avatarsOf(query: String?, store: BackendStore): RestReply {
        val type = query.orEmpty().split('&').firstOrNull { it.startsWith("filter[type]=") }?.substringAfter('=')
            ?: return RestReply("""{"errors":[{"title":"filter[type] is required"}]}""", 400)
        val avatars = org.json.JSONArray()
        store.restBodies.filterKeys { it.matches(Regex("/v1/avatars/[^/]+")) }.toSortedMap().values
            .map { JSONObject(it).getJSONObject("data") }
            .filter { it.optJSONObject("attributes")?.optString("type") == type }
            .forEach { avatars.put(it) }
        return RestReply(JSONObject().put("data", avatars).toString())
    }

    /**
     * Sign-up: the sent user challenge gets an id and is kept under "/v1/user-challenges/<id>"; a
     * kept challenge it names takes it as its "userChallenge" relationship and included resource.
     */
    private fun signUp(body: String, store: BackendStore): RestReply {
        val userChallenge = JSONObject(body.ifEmpty { "{}" }).optJSONObject("data")
            ?: return RestReply("""{"errors":[{"title":"no user challenge"}]}""", 400)
        val challengeId = userChallenge.optJSONObject("relationships")?.optJSONObject("challenge")
            ?.optJSONObject("data")?.optString("id").orEmpty()
        val id = "uc-" + (store.restBodies.keys.count { it.startsWith("/v1/user-challenges/") } + 1)
        userChallenge.put("id", id).put("type", "user-challenge")
        val document = JSONObject().put("data", userChallenge)
        store.restBodies["/v1/user-challenges/$id"] = document.toString()
        store.restBodies["/v2/challenges/$challengeId"]?.let { kept ->
            val challenge = JSONObject(kept)
            val data = challenge.getJSONObject("data")
            val relationships = data.optJSONObject("relationships") ?: JSONObject().also { data.put("relationships", it) }
            relationships.put("userChallenge", JSONObject().put("data", JSONObject().put("id", id).put("type", "user-challenge")))
            (challenge.optJSONArray("included") ?: org.json.JSONArray().also { challenge.put("included", it) }).put(userChallenge)
            store.restBodies["/v2/challenges/$challengeId"] = challenge.toString()
        }
        return RestReply(document.toString(), 201)
    }

    private fun leaveChallenge(userChallengeId: String, store: BackendStore): RestReply {
        var left = store.restBodies.remove("/v1/user-challenges/$userChallengeId") != null
        store.restBodies.keys.filter { it.startsWith("/v2/challenges/") }.forEach { path ->
            val document = JSONObject(store.restBodies.getValue(path))
            val relationships = document.optJSONObject("data")?.optJSONObject("relationships") ?: return@forEach
            val held = relationships.optJSONObject("userChallenge")?.optJSONObject("data")?.optString("id")
            if (held != userChallengeId) return@forEach
            relationships.remove("userChallenge")
            document.optJSONArray("included")?.let { included ->
                (included.length() - 1 downTo 0).filter { included.getJSONObject(it).optString("id") == userChallengeId }
                    .forEach { included.remove(it) }
            }
            store.restBodies[path] = document.toString()
            left = true
        }
        return if (left) RestReply("", 204) else RestReply("""{"errors":[{"title":"not found"}]}""", 404)
    }

    private fun joinOrLeave(teamId: String, body: String, store: BackendStore): RestReply {
        val path = "/v1/challenge-teams/$teamId"
        val kept = store.restBodies[path] ?: return RestReply("""{"errors":[{"title":"not found"}]}""", 404)
        val sent = JSONObject(body.ifEmpty { "{}" }).optJSONObject("data") ?: JSONObject()
        val operation = sent.optJSONObject("attributes")?.optString("operationType").orEmpty()
            .ifEmpty { sent.optString("operationType") }
        val document = JSONObject(kept)
        val team = document.getJSONObject("data")
        val attributes = team.optJSONObject("attributes") ?: JSONObject().also { team.put("attributes", it) }
        val relationships = team.optJSONObject("relationships") ?: JSONObject().also { team.put("relationships", it) }
        val joined = relationships.has("user")
        when {
            operation == "add" && !joined -> {
                attributes.put("memberCount", attributes.optInt("memberCount") + 1)
                relationships.put("user", JSONObject().put("data", JSONObject().put("id", "member").put("type", "user")))
            }
            operation == "remove" && joined -> {
                attributes.put("memberCount", attributes.optInt("memberCount") - 1)
                relationships.remove("user")
            }
            operation != "add" && operation != "remove" ->
                return RestReply("""{"errors":[{"title":"unknown operationType '$operation'"}]}""", 400)
        }
        store.restBodies[path] = document.toString()
        return RestReply("", 204)
    }
}
