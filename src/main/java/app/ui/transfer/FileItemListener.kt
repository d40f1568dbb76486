package app.ui.transfer

/** Host of an AudioAdapter list (history screen). */
interface FileItemListener
