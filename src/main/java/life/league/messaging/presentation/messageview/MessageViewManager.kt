/*
 * Merges a batch of messages into a list kept newest first, at the front for newer messages or at
 * the end for older ones. Each function drops incoming messages whose id is already a key of
 * messagesIdMap, sorts the rest oldest first, passes them through MessageDateUtils.addDateMessages
 * with the adjoining current entry, then reverses them. It returns the merged list and the ids it
 * took in; the map is only read.
 */
package life.league.messaging.presentation.messageview

import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.utils.MessageDateUtils

internal object MessageViewManager {

  fun addNewMessages(
    currentMessages: List<MessageUIModel>,
    newMessages: List<MessageUIModel>,
    messagesIdMap: HashMap<String, String>,
  ): Pair<List<MessageUIModel>, List<String>> {
    // With the map holding id a and incoming ids a and b, only b is merged and only b appears in
    // the returned id list.
    val filteredNewMessages = newMessages
        .filter { !messagesIdMap.containsKey(it.id) }
    val mutableList: MutableList<MessageUIModel> = mutableListOf<MessageUIModel>()
        .apply {
          // The first current entry, the newest, or null when the list is empty, is the neighbour
          // handed to addDateMessages.
          addAll(
            with(MessageDateUtils) {
              filteredNewMessages
                .sortedBy { it.sentAt }
                .addDateMessages(currentMessages.getOrNull(0))
            }
              .reversed(),
          )
          addAll(currentMessages)
        }
    val messagesIds = filteredNewMessages.map { it.id }
    return mutableList to messagesIds
  }

  fun addOldMessages(
    currentMessages: List<MessageUIModel>,
    oldMessages: List<MessageUIModel>,
    messagesIdMap: HashMap<String, String>,
  ): Pair<List<MessageUIModel>, List<String>> {
    val filteredOldMessages = oldMessages
        .filter { !messagesIdMap.containsKey(it.id) }
    val mutableList: MutableList<MessageUIModel> = mutableListOf<MessageUIModel>()
        .apply {
          val addOlderOldDateMessages = with(MessageDateUtils) {
            // Here the neighbour is the last current entry, the oldest one.
            filteredOldMessages.sortedBy { it.sentAt }.addDateMessages(currentMessages.lastOrNull())
          }
              .reversed()

          // The list stays as it was when the block comes back empty and the oldest current entry
          // is a USER_MESSAGE (outer else) or a DATE (first inner branch).
          if (currentMessages.lastOrNull()?.messageType != MessageUIType.USER_MESSAGE || addOlderOldDateMessages.isNotEmpty()) {
            if (currentMessages.lastOrNull()?.messageType == MessageUIType.DATE &&
              addOlderOldDateMessages.isEmpty()
            ) {
              addAll(currentMessages)
            } else if (
              currentMessages.lastOrNull()?.messageType == MessageUIType.DATE &&
              MessageDateUtils.areBothNotNullAndDifferentDates(
                currentMessages.lastOrNull()?.sentAt,
                addOlderOldDateMessages.first().sentAt,
              )
            ) {
              // first() in this condition runs only on a non-empty block, since && stops on a
              // non-DATE entry and an empty block with a DATE entry is taken by the branch above.
              addAll(currentMessages)
              addAll(addOlderOldDateMessages)
            } else {
              // Otherwise the last current entry is replaced by the block; with an empty current
              // list the block alone is the result.
              if (currentMessages.isNotEmpty()) {
                addAll(currentMessages.subList(0, currentMessages.size - 1))
              }
              addAll(addOlderOldDateMessages)
            }
          } else {
            addAll(currentMessages)
          }
        }
    val messagesIds = filteredOldMessages.map { it.id }
    return mutableList to messagesIds
  }
}
