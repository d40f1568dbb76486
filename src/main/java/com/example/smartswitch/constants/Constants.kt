/*
 * Shared top-level values: file suffixes and tags, navigation destination ids, a double-click
 * delay, checkbox and Wi-Fi state labels, vCard line markers and a timestamp pattern, plus two
 * mutable global flags that any code can reassign.
 */
package com.example.smartswitch.constants

const val VCF = ".vcf"
const val PHOTO = "photo"
const val CHECK="check"
const val RECEIVE_DESTINATION =2
const val CONTENT_BROWSER_DESTINATION =1
const val DOUBLE_CLICK_DELAY = 1000

const val FileCheckBoxDetails="FileCheckBoxDetails"
const val AllFileCheckBoxDetails="AllFileCheckBoxDetails"
const val WIFI_STATE_DISABLING="WIFI STATE DISABLING"
const val WIFI_STATE_DISABLED="WIFI STATE DISABLED"
const val WIFI_STATE_ENABLING="WIFI STATE ENABLING"
const val WIFI_STATE_ENABLED="WIFI STATE ENABLED"
const val WIFI_STATE_UNKNOWN="WIFI STATE UNKNOWN"
/**
 * These vars are process-wide shared state rather than constants.
 */
var isPrivacyOptionsRequired = false
var consent = false

// contact stuff
const val MODE = "r"
const val PHOTO_ENCODING_BASE64_TYPE_JPEG = "PHOTO;ENCODING=BASE64;TYPE=JPEG"
const val PHOTO_ENCODING_BASE64_JPEG = "PHOTO;ENCODING=BASE64;JPEG"
const val END_VCARD = "END:VCARD"

/**
 * The pattern is a four-digit year, month and day, an underscore, then 24-hour hours, minutes and
 * seconds.
 */
const val TIME_FORMAT = "yyyyMMdd_HHmmss"

const val TASK_COMPLETED ="task completed"
