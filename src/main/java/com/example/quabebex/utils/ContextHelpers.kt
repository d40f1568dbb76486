package com.example.quabebex.utils

import android.content.Context
import java.io.File
import kotlin.jvm.internal.i_2

/** A copy of an installed app's APK named after its label, in the cache; null without a label. */
fun createApkFileWithProperName(context: Context, srcFile: File): File? = i_2.i(context, srcFile)

/** This device's Wi-Fi IPv4 address as text; "0.0.0.0" when not connected. */
fun getLocalIpAddress(context: Context): String = i_2.r(context)
