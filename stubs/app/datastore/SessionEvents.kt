/** Stand-in for Firebase Sessions' session-start event push (not served here): there is no backend, so nothing is sent. */
package app.datastore

suspend fun pushSessionStartEvent(location: String) {
}
