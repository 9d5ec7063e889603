package life.league.core.model

/**
 * Copies the fields by position: amountWithCoins, dollarAmount, currency.
 */
fun MoneyJsonApi.toMoney(): Money = Money(amountWithCoins, dollarAmount, currency)
