// Part of the backend replacement (stubs/src/backend): the REST calls of part claims
// (life/league/claims/data/datasources), in their JSON:API shapes.
//
// Claims are kept one record each, "claim:<identifier>": the claim's attributes (identifier,
// status, type, patientName, providerName, relationship, serviceDate, createdDate, total, owed,
// links, and for its details groupId, claimType, paidDate, providerServiceNetwork, totals,
// services) and, under "meta", its details' meta (benefit, eob). A claim is kept by
// POST /v1/claims; the summary, its spreadsheet file, the details and the searches answer from
// what is kept.
package backend.messages

import backend.BackendStore
import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import java.net.URLDecoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object ClaimsMessages : SocketMessages {

    override val handlers: Map<String, SocketHandler> = emptyMap()

    override val restHandlers = mapOf(
        // Keeps a claim (its attributes, or a JSON:API document holding them) under its identifier.
        "POST /v1/claims" to RestHandler { request, store ->
            val sent = JSONObject(request.body.ifEmpty { "{}" })
            val data = sent.optJSONObject("data")
            val claim = JSONObject((data?.optJSONObject("attributes") ?: sent).toString())
            val id = claim.optString("identifier").ifEmpty { data?.optString("id").orEmpty() }
                .ifEmpty { UUID.randomUUID().toString() }
            claim.put("identifier", id)
            store.records["claim:$id"] = claim
            RestReply(resource("claim", id, claim).toString(), 201)
        },
        // The claims whose service date falls in the asked range, newest first (at most page[size]
        // of them), with the filters their statuses, types and patients make.
        "GET /v1/claims-summary" to RestHandler { request, store ->
            val query = queryOf(request.query)
            val from = query["filter[startDate]"].orEmpty().take(DAY)
            val to = query["filter[endDate]"].orEmpty().take(DAY)
            val claims = claimsOf(store).filter {
                val day = it.optString("serviceDate").take(DAY)
                (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
            }.sortedByDescending { it.optString("serviceDate") }
                .let { all -> query["page[size]"]?.toIntOrNull()?.let { all.take(it) } ?: all }
            val attributes = JSONObject().put("claims", JSONArray(claims.map { summaryOf(it) }))
            RestReply(
                JSONObject()
                    .put("data", resource("claims-summary", "claims-summary", attributes))
                    .put("meta", JSONObject().put("filters", filtersOf(claims)))
                    .toString()
            )
        },
        "GET /v1/claims/{id}" to RestHandler { request, store ->
            val claim = store.records["claim:${request.params["id"]}"]
                ?: return@RestHandler RestReply(errors(404, "Not found", "Claim not found"), 404)
            val attributes = JSONObject(claim.toString()).apply { remove("meta") }
            RestReply(
                JSONObject()
                    .put("data", resource("claim", claim.optString("identifier"), attributes))
                    .put("meta", claim.optJSONObject("meta") ?: JSONObject())
                    .toString()
            )
        },
        // The filters a search can take (ClaimsFiltersDataModel): one checkbox group for each
        // attribute the summary filters name, with the values the kept claims hold.
        "GET /v1/claims-filters" to RestHandler { _, store ->
            val groups = filtersOf(claimsOf(store))
            val data = JSONArray((0 until groups.length()).map { i ->
                val group = groups.getJSONObject(i)
                val attributes = JSONObject().put("label", group.getString("label")).put("key", group.getString("key"))
                    .put("value", JSONObject().put("type", "checkbox").put("options", group.getJSONArray("values")))
                resource("claims-filter", group.getString("key"), attributes)
            })
            RestReply(JSONObject().put("data", data).toString())
        },
        // The claims summary spreadsheet (the list's "Download claims"): one tab-separated row for
        // each kept claim whose service date falls in the asked range and, when a claim type is
        // asked, whose type is that one; newest first.
        "GET /v1/claims-summary-file" to RestHandler { request, store ->
            val query = queryOf(request.query)
            val from = query["filter[startDate]"].orEmpty().take(DAY)
            val to = query["filter[endDate]"].orEmpty().take(DAY)
            val type = query["filter[claimType]"]
            val rows = claimsOf(store).map { summaryOf(it) }.filter {
                val day = it.optString("serviceDate").take(DAY)
                (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to) &&
                    (type == null || it.optString("type").equals(type, true))
            }.sortedByDescending { it.optString("serviceDate") }.map { claim ->
                val total = claim.optJSONObject("total")
                listOf(
                    claim.optString("serviceDate").take(DAY), claim.optString("identifier"), claim.optString("patientName"),
                    claim.optString("providerName"), claim.optString("type"), claim.optString("status"),
                    total?.let { "%d.%02d %s".format(it.optLong("amount") / 100, it.optLong("amount") % 100, it.optString("currencyCode")) }.orEmpty(),
                ).joinToString("\t")
            }
            val header = "Service date\tClaim\tPatient\tProvider\tType\tStatus\tTotal"
            RestReply((listOf(header) + rows).joinToString("\n", postfix = "\n"))
        },
        "POST /v1/claims-searches" to RestHandler { request, store -> search(request.body, request.query, store) },
        "POST /v2/claims-searches" to RestHandler { request, store -> search(request.body, request.query, store) },
    )

    private const val DAY = 10
    private const val PAGE_SIZE = 10

    // A search: the claims matching every filter sent (in data.attributes.filters or in included;
    // a filter's key names a claim attribute, its values, under "values" (v1) or "value" (v2), the
    // ones accepted; a filter with no values accepts all), newest first, as claim-details resources,
    // one page of them: page[size] claims (PAGE_SIZE when none is asked) from page[offset] (v2's
    // query, or v1's data.attributes.pagination pageSize and offset), with meta.pagination's offset strategy
    // naming the next page's offset while claims remain.
    private fun search(body: String, query: String?, store: BackendStore): RestReply {
        val sent = JSONObject(body.ifEmpty { "{}" })
        val page = queryOf(query)
        val asked = sent.optJSONObject("data")?.optJSONObject("attributes")?.optJSONObject("pagination")
        val size = (page["page[size]"]?.toIntOrNull() ?: asked?.optInt("pageSize")?.takeIf { it > 0 } ?: PAGE_SIZE)
        val offset = (page["page[offset]"] ?: asked?.optString("offset"))?.toIntOrNull() ?: 0
        val filters = mutableListOf<JSONObject>()
        sent.optJSONObject("data")?.optJSONObject("attributes")?.optJSONArray("filters")?.let { a ->
            (0 until a.length()).forEach { filters += a.getJSONObject(it) }
        }
        sent.optJSONArray("included")?.let { a ->
            (0 until a.length()).mapNotNull { a.getJSONObject(it).optJSONObject("attributes") }.forEach { filters += it }
        }
        val claims = claimsOf(store).filter { claim ->
            filters.all { filter ->
                val values = filter.optJSONArray("values") ?: filter.optJSONArray("value")
                values == null || values.length() == 0 ||
                    (0 until values.length()).any { values.optString(it).equals(claim.optString(filter.optString("key")), true) }
            }
        }.sortedByDescending { it.optString("serviceDate") }
        val next = (offset + size).takeIf { it < claims.size }
        val pagination = JSONObject().put("strategy", "offset").put("self", offset.toString())
            .put("prev", if (offset > 0) maxOf(0, offset - size).toString() else JSONObject.NULL)
            .put("next", next?.toString() ?: JSONObject.NULL).put("limit", size).put("totalItems", claims.size)
        val data = JSONArray(claims.drop(offset).take(size).map { claim ->
            val attributes = JSONObject(claim.toString()).apply {
                remove("meta")
                if (!has("claimType")) put("claimType", claim.optString("type"))
            }
            resource("claim-details", claim.optString("identifier"), attributes)
        })
        return RestReply(JSONObject().put("data", data).put("meta", JSONObject().put("pagination", pagination)).toString())
    }

    private fun claimsOf(store: BackendStore) =
        store.records.filterKeys { it.startsWith("claim:") }.values.map { JSONObject(it.toString()) }

    private fun summaryOf(claim: JSONObject) = JSONObject(claim.toString()).apply {
        remove("meta")
        if (!has("type")) put("type", claim.optString("claimType"))
        if (!has("links")) put("links", JSONObject().put("self", "/claims/${claim.optString("identifier")}"))
    }

    private fun filtersOf(claims: List<JSONObject>) = JSONArray().apply {
        listOf("status" to "Status", "type" to "Service type", "patientName" to "Member").forEach { (key, label) ->
            val values = claims.map { summaryOf(it).optString(key) }.filter { it.isNotEmpty() }.distinct()
            if (values.isNotEmpty()) put(
                JSONObject().put("key", key).put("label", label)
                    .put("values", JSONArray(values.map { JSONObject().put("label", it).put("value", it) }))
            )
        }
    }

    private fun resource(type: String, id: String, attributes: JSONObject) =
        JSONObject().put("type", type).put("id", id).put("attributes", attributes)

    private fun errors(status: Int, title: String, detail: String) = JSONObject().put(
        "errors", JSONArray().put(JSONObject().put("status", status).put("title", title).put("detail", detail))
    ).toString()

    private fun queryOf(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val (key, value) = (pair.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
}
