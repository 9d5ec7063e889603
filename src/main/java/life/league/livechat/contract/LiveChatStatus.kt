package life.league.livechat.contract

/** Where a live chat session stands. */
enum class LiveChatStatus {
    NotStarted,
    WaitingRoom,
    Started,
    Ended
}
