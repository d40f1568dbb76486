/*
 * Returns the JsonNullSerializer object each time it is invoked.
 */
package app.json

/** Supplies [JsonNullSerializer]. */
object JsonNullProvider : () -> Any {
    override fun invoke(): Any {
        return JsonNullSerializer
    }
}
