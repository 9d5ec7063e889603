/*
 * Masks sensitive values in log text. The text is parsed as a JSON object; if it has a non-null
 * "errors" entry, only that array's first object is kept. Every key matching a listed name, at any
 * depth and ignoring case, then has its value shortened. Text that fails to parse instead gets a
 * word scan that, on a match, keeps the first half and appends a notice naming the keys.
 */
package life.league.core.logging

import life.league.networking.extension.redactFields
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

public object LogSanitization {

    /**
     * Minimum length a value needs to keep its first two characters; shorter values become empty.
     */
    private const val fieldLength = 3
    private const val redactMessage = "- This log was partially redacted to remove sensitive data - reason:keys="

    /**
     * Matched against JSON keys after lowercasing both sides, but against raw-text words exactly
     * as written.
     */
    private val fieldsToSanitize = listOf(
        "auth_token",
        "new_auth_token",
        "password",
        "phone_number",
        "Phone",
        "google_token",
        "address",
        "BillingAddress",
        "city",
        "province",
        "postal",
        "PostalCode",
        "coordinates",
        "longitude",
        "latitude",
        "FirstName",
        "first_name",
        "middle_name",
        "LastName",
        "last_name",
        "preferred_name",
        "user_alias",
        "relationship",
        "date_of_birth",
        "gender",
        "student",
        "license_number",
        "routing_number",
        "account_number",
        "encryption_key",
        "qualifying_life_event_name",
        "qualifying_life_event_type",
        "qualifying_life_event_date",
        "qualifying_life_event_questions",
        "qualifying_life_event_questionnaire",
        "rx_pcn",
        "rx_group",
        "rx_id",
        "risk_factor_summary",
        "health_profile",
        "multiple_choice_answers",
        "multiple_selection_answers",
        "drop_down_answers",
        "input_answer",
        "risk_factor_inputs",
        "user_risk_factors",
        "user_risk_factor",
        "preferences",
        "parts",
        "national_identification_number",
        "social_security_number",
        "jwt",
        "secret",
        "sign_in_url",
        "bank_account_number",
        "device_token",
        "session_id",
        "preferred_first_name",
        "token",
        "access_token",
        "id_token",
        "email",
        "invitation_email",
    )

    private fun checkForSensitiveFieldsInJSON(jsonString: String): String {
        var json = JSONObject(jsonString)
        if (!json.isNull("errors")) {
            // The errors value is re-read from its string form as an array; an empty array or a
            // non-object first element throws JSONException, which sends the text to the raw scan.
            json = JSONArray(json.getString("errors")).getJSONObject(0)
        }

        fieldsToSanitize.forEach {
            redactFields(json, it.lowercase())
        }

        return json.toString()
    }

    private fun sanitizeValues(errorMessage: String): String {
        val stringToReturn = try {
            checkForSensitiveFieldsInJSON(errorMessage)
        } catch (exception: JSONException) {
            sanitizeRawStringValue(errorMessage)
        }
        return stringToReturn
    }

    public fun sanitizeLog(log: String): String {
        return sanitizeValues(log)
    }

    private fun redactFields(json: JSONObject, vararg fields: String) {
        val keysToRedact = ArrayList<String>()

        // Matching keys are collected first and rewritten after the loop, so the object is not
        // changed while its keys are being iterated.
        for (key in json.keys()) {
            for (field in fields) {
                if (field == key.lowercase()) {
                    keysToRedact.add(key.toString())
                    continue
                }
                // Only non-matching keys are descended into; a matched key's whole value is
                // replaced, not searched.
                json.optJSONObject(key)?.let { obj ->
                    redactFields(obj, *fields)
                }
                json.optJSONArray(key)?.let { array ->
                    redactFields(array, *fields)
                }
            }
        }
        keysToRedact.forEach {
            val fieldValue = json.getString(it)
            // Keys containing "email" keep the domain; all other values keep only two characters.
            if (it.contains("email", ignoreCase = true)) {
                json.put(it, redactEmail(fieldValue))
            } else {
                json.put(it, redactAnyString(fieldValue))
            }
        }
    }

    /**
     * Arrays hold no keys of their own; the objects and arrays inside them are redacted.
     */
    private fun redactFields(json: JSONArray, vararg fields: String) {
        for (index in 0 until json.length()) {
            when (val element = json.get(index)) {
                is JSONObject -> redactFields(element, *fields)
                is JSONArray -> redactFields(element, *fields)
            }
        }
    }

    private fun redactEmail(email: String): String {
        val atSplit = email.split("@")
        val part1Removed = atSplit.getOrElse(1) { "" }
        return if ((atSplit[0]).length >= fieldLength)
            atSplit[0].take(2) + "xxx@" + part1Removed else ""
    }

    private fun redactAnyString(value: String): String {
        // "123456" becomes "12xxxx"; "12" becomes empty.
        return if (value.length >= fieldLength)
            value.take(2) + "xxxx" else ""
    }

    private fun sanitizeRawStringValue(errorMessage: String): String {
        val sensitiveKeysFound = ArrayList<String>()

        fieldsToSanitize.forEach { field ->
            errorMessage.split(" ").forEach {
                // A word counts only if it equals the name exactly, so a different case or
                // punctuation such as "password:" prevents a match; each repeat adds the name
                // again.
                if (it == field) {
                    sensitiveKeysFound.add(field)
                }
            }
        }
        val stringToReturn = if (sensitiveKeysFound.isNotEmpty()) {
            // dropLast removes length/2 characters, rounding down: an 11-character message keeps
            // 6, then gets the notice and the list text, such as [password].
            errorMessage.dropLast(errorMessage.length / 2) + redactMessage + sensitiveKeysFound
        } else {
            errorMessage
        }

        return stringToReturn
    }
}
