/*
 * Room DAO over the historyData table: it fetches rows whose file_type matches, inserts any number
 * of HistoryFiles and deletes one row matched by its primary key.
 */
package com.example.smartswitch.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.example.smartswitch.data.models.HistoryFiles

@Dao
interface HistoryDao {

    @Query("SELECT * FROM historyData where file_type =:fileType")
    fun getAll(fileType:String): List<HistoryFiles>

    @Insert
    fun insertAll(vararg users: HistoryFiles)

    @Delete
    fun deleteFile( historyFiles: HistoryFiles)
}
