/*
 * Singleton repository, built by constructor injection, that passes user and history work to two
 * DAOs. Creating and updating the user goes through AppDao, which also supplies the user as
 * LiveData. History rows are inserted, queried by file type and deleted through HistoryDao.
 */
package com.example.smartswitch.data.remote

import androidx.lifecycle.LiveData
import com.example.smartswitch.data.db.AppDao
import com.example.smartswitch.data.db.HistoryDao
import com.example.smartswitch.data.models.HistoryFiles
import com.example.smartswitch.data.models.SmartSwitchUser
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRepository @Inject constructor(
    private val appDao: AppDao,
    private val historyDao: HistoryDao
){

    suspend fun createUser(quabeBexUser: SmartSwitchUser) {
        appDao.createUser(quabeBexUser)
    }

    suspend fun updateUser(quabeBexUser: SmartSwitchUser) {
        // Only name, profileImage and gender are passed, with id to pick the row; any other fields
        // on the given user are not forwarded.
        appDao.update(
            quabeBexUser.name,quabeBexUser.profileImage,quabeBexUser.gender,quabeBexUser.id)
    }

    /**
     * The initializer runs once at construction, so every reader shares this one LiveData
     * instance.
     */
    val getQuabeBexUser: LiveData<SmartSwitchUser> = appDao.getUser()

    suspend fun insertSentFile(sendFile: HistoryFiles) = historyDao.insertAll(sendFile)

    suspend fun getSentFile(fileType:String): List<HistoryFiles> = historyDao.getAll(fileType)

    suspend fun deleteSentFile(historyFiles: HistoryFiles) = historyDao.deleteFile(historyFiles)
}
