package app.ui.transfer

/** Host of the phone-clone summary list (MelsaRenFragment); the list's check listener casts it back. */
interface ProgressListener
