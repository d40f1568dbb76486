package app.datastore.core

import kotlinx.coroutines.channels.Channel

/** DataStore's message actor as its merged completion callback sees it (the library keeps it internal): the queue of pending messages. */
class SimpleActor<T>(val messageQueue: Channel<T> = Channel(Channel.UNLIMITED))
