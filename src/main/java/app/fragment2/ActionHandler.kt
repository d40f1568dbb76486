package app.fragment2

/** Host of an AudioAdapter list (history screen); the adapter keeps it as its check listener. */
interface ActionHandler
