/*
 * Updates the name, profile image and gender on the row matching the user's id, using a prepared
 * statement taken from the DAO's sourceHandler. Values are bound to positions 1 to 4, with null
 * text bound as SQL NULL. The update runs inside a blocking database transaction, and the finally
 * block ends that transaction and returns the statement whether or not the update succeeds.
 */
package app.quabebex.tasks

import android.graphics.Bitmap
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.viewmodels.MainViewModel
import image.handler.DispatcherHolder
import java.io.ByteArrayOutputStream

internal suspend fun saveUserProfile(model: MainViewModel, user: SmartSwitchUser){
    val dao = model.repository.appDao as DispatcherHolder
    val name = user.name
    val profile = user.profileImage
    val gender = user.gender
    val id = user.id

    val db = dao.provider
    // Throws if the caller is already inside a suspending transaction, because this code opens its
    // own blocking one.
    db.assertNotSuspendingTransaction()
    val updateStatement = dao.sourceHandler
    val statement = updateStatement.acquire()
    if (name == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, name)
    }

    // The profile image is stored as PNG bytes
    val stream = ByteArrayOutputStream()
    profile.compress(Bitmap.CompressFormat.PNG, 100, stream)
    statement.bindBlob(2, stream.toByteArray())

    if (gender == null) {
        statement.bindNull(3)
    } else {
        statement.bindString(3, gender)
    }
    statement.bindLong(4, id.toLong())

    db.beginTransaction()
    try {
        statement.executeUpdateDelete()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
        updateStatement.release(statement)
    }
}
