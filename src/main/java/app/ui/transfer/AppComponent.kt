package app.ui.transfer

/** Host of an AvatarAdapter (the edit-profile screen); the avatar click hands the choice back to it. */
interface AppComponent
