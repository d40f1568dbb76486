package app.settings

/** The stored analytics session, as read back from the preferences datastore: its id. */
data class SessionInfo(val sessionId: String)
