package app.prefs

import app.transfer.FileType

/** Names of the file kinds written into selection entries ("path$$$-$$$mime$$$-$$$TYPE$$$-$$$size"). */
object AppPrefs {
    /** [kind] counts the file types from 1 (2 = video, 4 = audio). */
    @JvmStatic
    fun typeName(kind: Int): String = FileType.values()[kind - 1].toString()
}
