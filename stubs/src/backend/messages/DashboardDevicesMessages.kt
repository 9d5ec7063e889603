// Part of the backend replacement (stubs/src/backend): the socket messages of part
// dashboard-devices (life/league/devices/api): the member's health-data aggregator account, its
// consent, the device catalogue and disconnecting a device; and the REST calls of the health
// dashboard (life/league/dashboard/data/service): reporting a metric reading, editing it, the
// readings of a metric in an interval (v1 insights, the v2 and v3 charts), the latest value of each
// metric and the sources that recorded it.
//
// Kept per user in the store: "belnovel_user:<user>" (belnovel_user_id, mobile_token,
// league_consent_given, available_devices: each with type, display_name, connected, ...,
// bluetooth_devices) and "devices:<user>" (featured_lists and favourite_lists, each with devices
// and bluetooth). A member the backend holds nothing for has an account without consent or
// devices. Each metric's definition (chart texts, input config, components) is kept as
// "health_metric_data:<type>". Reported readings are kept as "health_metric:<id>" (metricConfigId,
// metricComponentId, effectiveDateTime, value: a map whose first number is the reading and whose "unit", if any,
// its unit). The dashboard's settings are kept as "dashboard_config" (units: each unitType with its
// unit; unitOptions: each unitType with its options).
package backend.messages

import backend.BackendStore
import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import java.time.Instant
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object DashboardDevicesMessages : SocketMessages {

    override val handlers = mapOf(
        "get_belnovel_user" to SocketHandler(true) { _, session, store ->
            SocketReply(userOf(store, session.userId))
        },
        // Consent to share health data: kept on the member's account.
        "set_wearables_consent" to SocketHandler(true) { _, session, store ->
            val user = userOf(store, session.userId).put("league_consent_given", true)
            store.records["belnovel_user:${session.userId}"] = user
            SocketReply(JSONObject().put("updated", true))
        },
        "get_devices" to SocketHandler(true) { _, session, store ->
            val kept = store.records["devices:${session.userId}"] ?: JSONObject()
            fun list(key: String) = kept.optJSONObject(key)
                ?: JSONObject().put("devices", JSONArray()).put("bluetooth", JSONArray())
            SocketReply(JSONObject().put("featured_lists", list("featured_lists")).put("favourite_lists", list("favourite_lists")))
        },
        // Each sent device (a type) is no longer connected; answers the account's devices.
        "disconnect_wearable_device" to SocketHandler(true) { info, session, store ->
            val sent = info.optJSONArray("devices") ?: JSONArray()
            val types = (0 until sent.length()).map { sent.getString(it) }.toSet()
            val user = userOf(store, session.userId)
            val devices = user.optJSONArray("available_devices") ?: JSONArray()
            (0 until devices.length()).map { devices.getJSONObject(it) }
                .filter { it.optString("type") in types }
                .forEach { it.put("connected", false) }
            store.records["belnovel_user:${session.userId}"] = user
            SocketReply(JSONObject().put("devices", devices))
        },
        // Data is received, for each asked data point, from every device the consenting member
        // has connected.
        "get_wearables_consent_for_data_points" to SocketHandler(true) { info, session, store ->
            val asked = info.optJSONArray("data_points") ?: JSONArray()
            val user = userOf(store, session.userId)
            val receiving = JSONObject()
            val devices = user.optJSONArray("available_devices") ?: JSONArray()
            if (user.optBoolean("league_consent_given")) {
                (0 until devices.length()).map { devices.getJSONObject(it) }
                    .filter { it.optBoolean("connected") }
                    .forEach { device ->
                        receiving.put(device.optString("type"), JSONObject().apply {
                            (0 until asked.length()).forEach { put(asked.getString(it), true) }
                        })
                    }
            }
            SocketReply(JSONObject().put("receiving_data_v2", receiving))
        },
    )

    override val restHandlers = mapOf(
        "POST /v3/health-metrics" to RestHandler { request, store ->
            val reading = readingOf(request.body)
            val id = UUID.randomUUID().toString()
            store.records["health_metric:$id"] = reading.put("id", id)
            RestReply("", 201)
        },
        "PATCH /v3/health-metrics/{inputId}" to RestHandler { request, store ->
            val key = "health_metric:${request.params["inputId"]}"
            val kept = store.records[key] ?: return@RestHandler RestReply("""{"errors":[{"title":"not found"}]}""", 404)
            kept.put("value", readingOf(request.body).optJSONObject("value") ?: JSONObject())
            RestReply("", 200)
        },
        // The member's readings (of the asked type, when one is asked), as insights (JSON:API
        // resources), newest first: for the "instant" interval the latest reading of each metric,
        // for any other those of the asked interval (readingsIn).
        "GET /v1/health-metrics" to RestHandler { request, store ->
            val query = queryOf(request.query)
            val type = query["filter[type]"]
            val kept = readingsIn(store, type, query["interval"], query["from"])
            val readings = if (query["interval"] == "instant") kept.distinctBy { it.optString("metricConfigId") } else kept
            val data = JSONArray()
            readings.forEach { reading ->
                val value = reading.optJSONObject("value") ?: JSONObject()
                data.put(JSONObject().put("id", reading.optString("id")).put("type", "health-metric").put("attributes",
                    JSONObject().put("type", reading.optString("metricConfigId")).put("source", reading.optString("metricComponentId"))
                        .put("unit", value.optString("unit")).put("value", numberOf(value) ?: JSONObject.NULL)
                        .put("timestamp", reading.optString("effectiveDateTime"))))
            }
            RestReply(JSONObject().put("data", data).put("meta", JSONObject().put("isAnyDataAvailable", data.length() > 0)).toString())
        },
        // A metric's chart in its v2 form (JSON:API "health-metric-data"): the chart texts of the
        // definition kept under "health_metric_data:<type>", its metric components as
        // "metric-config"s (source: the component's sourceType), and the kept readings of that type
        // in the asked interval (readingsIn) from those components as its values
        // ("health-metric-v2"), today's among them as its todaysValues. No definition kept: not found.
        "GET /v2/health-metrics" to RestHandler { request, store ->
            val query = queryOf(request.query)
            val type = query["filter[type]"]
            val kept = store.records["health_metric_data:$type"]
                ?: return@RestHandler RestReply("""{"errors":[{"title":"not found"}]}""", 404)
            val definition = kept.getJSONArray("data").getJSONObject(0)
            val keptIncluded = kept.optJSONArray("included") ?: JSONArray()
            val configs = (0 until keptIncluded.length()).map { keptIncluded.getJSONObject(it) }
                .filter { it.optString("type") == "metric-component" }.associateBy { it.optString("id") }
            val included = JSONArray()
            val configRefs = JSONArray()
            configs.values.forEach { component ->
                val attributes = component.optJSONObject("attributes") ?: JSONObject()
                val ref = JSONObject().put("type", "metric-config").put("id", component.optString("id"))
                configRefs.put(ref)
                included.put(JSONObject(ref.toString()).put("attributes", JSONObject()
                    .put("name", attributes.optString("name")).put("source", attributes.optString("sourceType"))
                    .put("unit", attributes.optJSONObject("unit") ?: JSONObject().put("name", ""))
                    .put("order", attributes.opt("order") ?: JSONObject.NULL)))
            }
            val today = Instant.now().toString().take(10)
            val values = JSONArray()
            val todays = JSONArray()
            readingsIn(store, type, query["interval"], query["from"])
                .filter { it.optString("metricComponentId") in configs }
                .forEach { reading ->
                    val component = configs.getValue(reading.optString("metricComponentId"))
                    val ref = JSONObject().put("type", "health-metric-v2").put("id", reading.optString("id"))
                    included.put(JSONObject(ref.toString())
                        .put("attributes", JSONObject().put("value", numberOf(reading.optJSONObject("value") ?: JSONObject()) ?: JSONObject.NULL)
                            .put("timestamp", reading.optString("effectiveDateTime"))
                            .put("source", component.optJSONObject("attributes")?.optString("sourceType")))
                        .put("relationships", JSONObject().put("config", JSONObject().put("data",
                            JSONObject().put("type", "metric-config").put("id", component.optString("id"))))))
                    values.put(ref)
                    if (instantOf(reading.optString("effectiveDateTime"))?.toString()?.startsWith(today) == true) todays.put(ref)
                }
            val data = JSONObject().put("type", "health-metric-data").put("id", definition.optString("id"))
                .put("attributes", definition.optJSONObject("attributes") ?: JSONObject())
                .put("relationships", JSONObject().put("configs", JSONObject().put("data", configRefs))
                    .put("values", JSONObject().put("data", values)).put("todaysValues", JSONObject().put("data", todays)))
            RestReply(JSONObject().put("data", JSONArray().put(data)).put("included", included)
                .put("meta", JSONObject().put("isAnyDataAvailable", values.length() > 0)).toString())
        },
        // The member's dashboard settings (JSON:API resource "dashboard-config"): the unit each metric
        // is shown in and the units it may be shown in, as kept; none until some are kept.
        "GET /v1/dashboard-config" to RestHandler { _, store ->
            val config = store.records["dashboard_config"] ?: JSONObject()
            val attributes = JSONObject()
                .put("units", config.optJSONArray("units") ?: JSONArray())
                .put("unitOptions", config.optJSONArray("unitOptions") ?: JSONArray())
            RestReply(JSONObject().put("data", JSONObject().put("id", "dashboard-config").put("type", "dashboard-config")
                .put("attributes", attributes)).toString())
        },
        // Choosing units: each sent unit replaces the kept one of its metric.
        "PATCH /v1/dashboard-config" to RestHandler { request, store ->
            val sent = readingOf(request.body).optJSONArray("units") ?: JSONArray()
            val config = store.records["dashboard_config"] ?: JSONObject()
            val kept = config.optJSONArray("units") ?: JSONArray()
            val units = (0 until kept.length()).map { kept.getJSONObject(it) }.associateBy { it.optString("unitType") }.toMutableMap()
            (0 until sent.length()).map { sent.getJSONObject(it) }.forEach { units[it.optString("unitType")] = it }
            store.records["dashboard_config"] = config.put("units", JSONArray(units.values))
            RestReply("", 200)
        },
        // A metric's chart (JSON:API "health-metric-data"): its definition as kept under
        // "health_metric_data:<type>" (a document: data[0] with its chart texts, input config and
        // metric components, and the included resources), with the kept readings of that type in
        // the asked interval up to from (now when none is sent; weekly: the 7 days before it,
        // monthly: 30, instant: 1, all: every one) as its values, newest first, and today's among
        // them as its todaysValues. A reading joins only when its component is one the definition holds. No definition kept: not found.
        "GET /v3/health-metrics" to RestHandler { request, store ->
            val query = queryOf(request.query)
            val type = query["filter[type]"]
            val kept = store.records["health_metric_data:$type"]
                ?: return@RestHandler RestReply("""{"errors":[{"title":"not found"}]}""", 404)
            val document = JSONObject(kept.toString())
            val metric = document.getJSONArray("data").getJSONObject(0)
            val included = document.optJSONArray("included") ?: JSONArray().also { document.put("included", it) }
            val components = (0 until included.length()).map { included.getJSONObject(it) }
                .filter { it.optString("type") == "metric-component" }.associateBy { it.optString("id") }
            val days = mapOf("weekly" to 7L, "monthly" to 30L, "instant" to 1L)[query["interval"]]
            val end = instantOf(query["from"]) ?: Instant.now()
            val since = days?.let { end.minus(java.time.Duration.ofDays(it)) }
            val today = Instant.now().toString().take(10)
            val readings = store.records.filterKeys { it.startsWith("health_metric:") }.values
                .filter { it.optString("metricConfigId") == type && it.optString("metricComponentId") in components }
                .filter { reading -> instantOf(reading.optString("effectiveDateTime"))?.let { !it.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).isAfter(end) && (since == null || !it.isBefore(since)) } == true }
                .sortedByDescending { it.optString("effectiveDateTime") }
            val values = JSONArray()
            val todays = JSONArray()
            readings.forEach { reading ->
                val number = numberOf(reading.optJSONObject("value") ?: JSONObject())
                val component = components.getValue(reading.optString("metricComponentId"))
                val ref = JSONObject().put("type", "health-metric").put("id", reading.optString("id"))
                included.put(JSONObject(ref.toString())
                    .put("attributes", JSONObject().put("value", number ?: JSONObject.NULL)
                        .put("timestamp", reading.optString("effectiveDateTime"))
                        .put("sourceDisplayName", component.optJSONObject("attributes")?.optString("name")))
                    .put("relationships", JSONObject().put("metricComponent", JSONObject().put("data",
                        JSONObject().put("type", "metric-component").put("id", component.optString("id"))))))
                values.put(ref)
                if (reading.optString("effectiveDateTime").startsWith(today)) todays.put(ref)
            }
            val relationships = metric.optJSONObject("relationships") ?: JSONObject().also { metric.put("relationships", it) }
            relationships.put("values", JSONObject().put("data", values)).put("todaysValues", JSONObject().put("data", todays))
            document.put("meta", JSONObject().put("isAnyDataAvailable", values.length() > 0))
            RestReply(document.toString())
        },
        // The sources that recorded a metric: those of its kept readings, once each.
        "GET /v1/health-sources/{metricId}" to RestHandler { request, store ->
            val data = JSONArray()
            store.records.filterKeys { it.startsWith("health_metric:") }.values
                .filter { it.optString("metricConfigId") == request.params["metricId"] }
                .map { it.optString("metricComponentId") }.distinct()
                .forEach { data.put(JSONObject().put("id", it).put("type", "health-source").put("attributes", JSONObject().put("device", it))) }
            RestReply(JSONObject().put("data", data).toString())
        },
    )

    // The request's query is handed on decoded already (URI.getQuery), so a "+" in it stays one.
    private fun queryOf(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }

    // A reading's or request's date: an ISO-8601 date-time with a "Z", "+00:00" or "+0000" offset.
    private fun instantOf(text: String?): Instant? = text?.let {
        runCatching { java.time.OffsetDateTime.parse(it).toInstant() }.getOrNull() ?: runCatching {
            java.time.OffsetDateTime.parse(it, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XX")).toInstant()
        }.getOrNull()
    }

    private fun numberOf(value: JSONObject): Any? = value.keys().asSequence().map { value.opt(it) }.firstOrNull { it is Number }

    // The kept readings (of [type], when one is asked) taken in [interval] up to [from] (now when
    // none is sent), newest first: weekly the 7 days before it, monthly 30, every one before it
    // for any other interval. [from] names whole seconds, so a reading within its second is up to it.
    private fun readingsIn(store: BackendStore, type: String?, interval: String?, from: String?): List<JSONObject> {
        val end = instantOf(from) ?: Instant.now()
        val start = mapOf("weekly" to 7L, "monthly" to 30L)[interval]?.let { end.minus(java.time.Duration.ofDays(it)) }
        return store.records.filterKeys { it.startsWith("health_metric:") }.values
            .filter { type == null || it.optString("metricConfigId") == type }
            .mapNotNull { reading -> instantOf(reading.optString("effectiveDateTime"))?.let { it to reading } }
            .filter { (taken, _) -> !taken.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).isAfter(end) && (start == null || !taken.isBefore(start)) }
            .sortedByDescending { it.first }.map { it.second }
    }

    // A reading sent as {"data": {...}} or as a JSON:API resource ({"data": {"attributes": {...}}}).
    private fun readingOf(body: String): JSONObject {
        val data = JSONObject(body.ifEmpty { "{}" }).optJSONObject("data") ?: JSONObject()
        val reading = JSONObject((data.optJSONObject("attributes") ?: data).toString())
        if (reading.optString("effectiveDateTime").isEmpty()) reading.put("effectiveDateTime", Instant.now().toString())
        return reading
    }

    private fun userOf(store: BackendStore, userId: String?): JSONObject =
        store.records["belnovel_user:$userId"] ?: JSONObject()
            .put("belnovel_user_id", "").put("mobile_token", "")
            .put("league_consent_given", false)
            .put("available_devices", JSONArray()).put("bluetooth_devices", JSONArray())
}
