package app.ui.transfer

/** Host of a PhotoAdapter grid (history screen). */
interface CheckGridSelectListener
