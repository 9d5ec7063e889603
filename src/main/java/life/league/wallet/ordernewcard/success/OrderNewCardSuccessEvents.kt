package life.league.wallet.ordernewcard.success

/**
 * Events emitted by the success screen.
 */
interface OrderNewCardSuccessEvents {
    /**
     * The only instance, so identity checks against it are enough.
     */
    object OnCloseClicked : OrderNewCardSuccessEvents
}
