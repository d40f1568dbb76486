/*
 * One process-wide flag, false at start; @JvmField makes it a static Java field.
 */
package app.subscription

/** Set when a screen sends the user to the subscription offer (the receiver screen after a transfer). */
object SubscriptionFlags {
    @JvmField
    var subscriptionRequested = false
}
