/*
 * Application subclass whose companion keeps mutable static lists and flags that the screens read
 * and write directly. The lists are vars, so any of them can be replaced as well as changed. They
 * start empty and the flags start false on each process start.
 */
package com.example.quabebex

import app.di3.GeneratedApplication

/**
 * The application: GeneratedApplication builds the object graph; the companion holds the
 * process-wide transfer state that the screens share.
 */
class MainApplication : GeneratedApplication() {
    companion object {
        @JvmField var itemList = ArrayList<Any>()
        @JvmField var itemSet = HashSet<Any>()
        @JvmField var fileList = ArrayList<Any>()
        @JvmField var transferFiles = ArrayList<Any>()
        @JvmField var transferItems = ArrayList<Any>()
        @JvmField var selectedFiles = ArrayList<Any>()
        @JvmField var selectedItems = ArrayList<Any>()
        @JvmField var transferInProgress = false
        @JvmField var isReceiver = false
        @JvmField var isNorneRexOpen = false
        @JvmField var isClientConnected = false
        @JvmField var isAlreadyConnected = false
        @JvmField var flag = false
    }
}
