/*
 * Builds three authenticated socket requests and returns each as a cold Flow of Outcome: two use
 * the message type get_chat_providers_list (with a version 1 info object and with none), and one
 * asks for quick actions (version 2). Every time a flow is collected, it first looks for a cached
 * response. It checks the in-memory cache under its lock, then reads JSON from encrypted
 * preferences and parses it through the matching ContinuationCallback. A hit is sent first. Then
 * the request goes out through sendAndReceiveData with a ChannelCallback, which sends the live
 * Outcome and closes the channel, so a collector may see a cached Success followed by a fresh
 * result.
 */
package life.league.carehome.data.api

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.suspendCoroutine
import life.league.carehome.data.model.QuickActionsAPIResponse
import life.league.carehome.model.CareProviders
import life.league.carehome.model.ChatProviders
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONException
import org.json.JSONObject

/**
 * Get Care Providers.
 *
 * @receiver API.
 */
fun API.getCareProviders(): Flow<Outcome<CareProviders>> {
  // The request JSON is built before the flow exists, so a JSONException returns the fallback flow
  // instead of a callbackFlow.
  val json = JSONObject()
  try {
    json.put("message_type", "get_chat_providers_list")
    json.put(
      "info",
      JSONObject().apply {
        put("version", 1)
      }
    )
  } catch (e: JSONException) {
    return flow { Failure(e.message.toString(), exception = e) }
  }
  // The callbackFlow body runs once per collector, so the cache lookup and the network request
  // repeat for each collection.
  return callbackFlow {
    val api = this@getCareProviders
    // This one string is both the cache lookup key source and the request the callback passes to
    // api.cacheResponse, so reads and writes stay paired; changing the JSON changes the key.
    val data = json.toString()
    val requiresAuthentication = true
    // Look up a cached response in memory first, then in the encrypted preferences
    val cacheKey = api.getCacheKey(data)
    val cachedResponse: Success<CareProviders>? =
      if (cacheKey == null) {
        null
      } else {
        try {
          var cachedJson: String? = null
          // Only the memory read and the preference read happen under the lock; a miss in memory
          // with a stored key copies the JSON string out, and parsing runs after the lock is
          // released.
          val memoryResponse = synchronized(api.memoryCache) {
            // The safe cast turns an entry of another type into null, which is handled like a
            // miss.
            val cached = api.memoryCache[cacheKey] as? Success<CareProviders>
            if (cached == null && api.encryptedSharedPrefs.contains(cacheKey)) {
              cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
            }
            cached
          }
          // Copying the captured var into a val allows the null checks below to smart-cast it.
          val element = cachedJson
          if (memoryResponse != null) {
            memoryResponse
          } else if (element == null) {
            null
          } else {
            val jsonAdapter = api.jsonAdapter
            val cachedObject = JSONObject(element)
            val log = api.log
            // The continuation callback resumes with Success or ApiSuccess from its onSuccess; if
            // it reports failure, its onFailure throws JSONException, which the catch below
            // handles.
            suspendCoroutine<Any?> { cont ->
              CareProvidersContinuationCallback(true, cont).onJsonSuccess(jsonAdapter, cachedObject, log)
            } as Success<CareProviders>?
          }
        } catch (e: Throwable) {
          // Any error while reading or parsing the cache is logged and treated as a miss, so the
          // live request still runs.
          api.log.e("API", "Error getting or parsing cached json response", e, true)
          null
        }
      }
    // If there is a cached response, then emit it
    if (cachedResponse != null) {
      // trySend does not suspend; the cached value is queued ahead of the live result.
      trySend(cachedResponse)
    }
    // useCache is true and the callback caches successful ApiSuccess results under data before
    // sending them and closing the channel.
    api.sendAndReceiveData(
      json,
      null,
      requiresAuthentication,
      CareProvidersChannelCallback(
        true,
        requiresAuthentication,
        api,
        data,
        this
      )
    )
    // Keeps the producer open until the callback closes the channel. On close or collector
    // cancellation, the channel is closed.
    awaitClose(CareProvidersCancel(this))
  }
}

/**
 * Get Chat Provider List.
 *
 * @receiver API.
 */
fun API.getChatProviderList(): Flow<Outcome<ChatProviders>> {
  val json = JSONObject()
  try {
    // There is no info object here, so the data string, and therefore the cache key, differs from
    // getCareProviders even though the message type is the same.
    json.put("message_type", "get_chat_providers_list")
  } catch (e: JSONException) {
    return flow { Failure(e.message.toString(), exception = e) }
  }
  return callbackFlow {
    val api = this@getChatProviderList
    val data = json.toString()
    val requiresAuthentication = true
    // Look up a cached response in memory first, then in the encrypted preferences
    val cacheKey = api.getCacheKey(data)
    val cachedResponse: Success<ChatProviders>? =
      if (cacheKey == null) {
        null
      } else {
        try {
          var cachedJson: String? = null
          val memoryResponse = synchronized(api.memoryCache) {
            // The cast target is ChatProviders, so an entry cached by getCareProviders under
            // another key is never read here.
            val cached = api.memoryCache[cacheKey] as? Success<ChatProviders>
            if (cached == null && api.encryptedSharedPrefs.contains(cacheKey)) {
              cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
            }
            cached
          }
          val element = cachedJson
          if (memoryResponse != null) {
            memoryResponse
          } else if (element == null) {
            null
          } else {
            val jsonAdapter = api.jsonAdapter
            val cachedObject = JSONObject(element)
            val log = api.log
            // This parses cached JSON in the same way as getCareProviders, but with the
            // ChatProviders callback.
            suspendCoroutine<Any?> { cont ->
              ChatProvidersContinuationCallback(true, cont).onJsonSuccess(jsonAdapter, cachedObject, log)
            } as Success<ChatProviders>?
          }
        } catch (e: Throwable) {
          api.log.e("API", "Error getting or parsing cached json response", e, true)
          null
        }
      }
    // If there is a cached response, then emit it
    if (cachedResponse != null) {
      trySend(cachedResponse)
    }
    // Live results go through ChatProvidersChannelCallback, which caches and then closes the
    // channel.
    api.sendAndReceiveData(
      json,
      null,
      requiresAuthentication,
      ChatProvidersChannelCallback(
        true,
        requiresAuthentication,
        api,
        data,
        this
      )
    )
    // The channel is closed once the callback closes it or the collector stops.
    awaitClose(ChatProvidersCancel(this))
  }
}

/**
 * Requests quick actions with info version 2, using the same cache-then-network order as the two
 * provider requests.
 */
fun API.getQuickActions(): Flow<Outcome<QuickActionsAPIResponse>> {
  val json = JSONObject()
  try {
    json.put("message_type", "get_quick_actions")
    json.put(
      "info",
      JSONObject().apply {
        // The version is part of the request string, so changing it also changes the cache key and
        // leaves older cached entries unread.
        put("version", 2)
      }
    )
  } catch (e: JSONException) {
    return flow { Failure(e.message.toString(), exception = e) }
  }
  return callbackFlow {
    val api = this@getQuickActions
    val data = json.toString()
    val requiresAuthentication = true
    // Look up a cached response in memory first, then in the encrypted preferences
    val cacheKey = api.getCacheKey(data)
    val cachedResponse: Success<QuickActionsAPIResponse>? =
      if (cacheKey == null) {
        null
      } else {
        try {
          var cachedJson: String? = null
          val memoryResponse = synchronized(api.memoryCache) {
            val cached = api.memoryCache[cacheKey] as? Success<QuickActionsAPIResponse>
            if (cached == null && api.encryptedSharedPrefs.contains(cacheKey)) {
              cachedJson = api.encryptedSharedPrefs.getString(cacheKey, null)
            }
            cached
          }
          val element = cachedJson
          if (memoryResponse != null) {
            memoryResponse
          } else if (element == null) {
            null
          } else {
            val jsonAdapter = api.jsonAdapter
            val cachedObject = JSONObject(element)
            val log = api.log
            // A failure while decoding is raised as JSONException and ends up as a cache miss
            // through the catch below.
            suspendCoroutine<Any?> { cont ->
              QuickActionsContinuationCallback(true, cont).onJsonSuccess(jsonAdapter, cachedObject, log)
            } as Success<QuickActionsAPIResponse>?
          }
        } catch (e: Throwable) {
          api.log.e("API", "Error getting or parsing cached json response", e, true)
          null
        }
      }
    // If there is a cached response, then emit it
    if (cachedResponse != null) {
      trySend(cachedResponse)
    }
    // The QuickActionsCancel passed to awaitClose closes the channel if the collector stops before
    // the callback does.
    api.sendAndReceiveData(
      json,
      null,
      requiresAuthentication,
      QuickActionsChannelCallback(
        true,
        requiresAuthentication,
        api,
        data,
        this
      )
    )
    // The channel is closed once the callback closes it or the collector stops.
    awaitClose(QuickActionsCancel(this))
  }
}
