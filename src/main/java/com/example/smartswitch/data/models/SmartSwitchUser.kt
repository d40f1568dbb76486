package com.example.smartswitch.data.models

import android.graphics.Bitmap

/** The user's profile (table user_data): name, gender and avatar. */
data class SmartSwitchUser(
    val id: Int,
    val name: String?,
    val gender: String?,
    val profileImage: Bitmap
)
