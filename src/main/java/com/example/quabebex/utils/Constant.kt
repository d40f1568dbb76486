/*
 * Defines shared top-level constants: intent action names, key strings, notification channel text,
 * purchase and event names, display prices, and lowercase file extensions. Only notificationId and
 * TOTAL_HISTORY_ITEM are Int; every other constant is a String. Each const val is inlined at
 * compile time into the code that uses it. Changing a value therefore changes every user at its
 * next build, and any key already stored under the old text will no longer be found.
 */
package com.example.quabebex.utils

const val VISIBLE = "visible"

const val S_Service = "Sender Service"
const val S_Notification = "Sender Notification"
const val RService = "Receiver Service"
const val SEND_OR_REC_NOTIFICATION = "Send or Receive Notification"
const val RNotification = "Receiver Notification"
const val RECEIVER_WORK_MANAGER = "RECEIVER WORK MANAGER"

const val IS_FROM_FIRST_TIME = "is_from_first_time"

/**
 * The stored text of these four keys says audio or media rather than linear or grid, so a search
 * by value must use the text on the right-hand side.
 */
const val HISTORY_SENT_LINEAR = "history_sent_audio"
const val HISTORY_RECEIVE_LINEAR = "history_receive_audio"
const val HISTORY_SENT_GRID = "history_sent_media"
const val HISTORY_RECEIVE_GRID = "history_receive_media"

const val IS_SENT_CHECKED = "is_sent_checked"
const val CURRENT = "current"

/**
 * IMAGE and VIDEO are category words, not extensions. The extension constants that follow are
 * lowercase with no leading dot, so a plain equality test matches only an extension that has
 * already been lowercased and stripped of its dot.
 */
const val IMAGE = "image"
const val VIDEO = "video"
const val JPEG = "jpeg"
const val GIF = "gif"
const val WEBP = "webp"
const val JPG = "jpg"
const val PNG = "png"
const val PJPEG = "pjpeg"
const val JFIF = "jfif"
const val PJP = "pjp"
const val MPG = "mpg"
const val MP4 = "mp4"
const val WMV = "wmv"
const val MOV = "mov"
const val M4V = "m4v"
const val FLV = "flv"
const val AVI = "avi"
const val AVCHD = "avchd"
const val HEIC = "heic"
const val WEBM = "webm"
const val MPV = "mpv"
const val MPEG = "mpeg"
const val MPE = "mpe"
const val SVG = "svg"
const val QT = "qt"

const val SUCCESS = "SUCCESS"
const val SAVED_INSTANCE_PROGRESS = "SAVED_INSTANCE_PROGRESS"
const val SAVED_INSTANCE_TOTAL_PROGRESS = "SAVED_INSTANCE_TOTAL_PROGRESS"
const val FROM_SERVICE = "from_service"
const val CURRENT_VIEW = "current_view"
const val FILE_PATH = "file_path"

const val notificationId = 102
const val channelId = "quabebex"
const val description = "quabebex is great"
const val channelName = "quabebex_channle_name"

const val BACKGROUND_SERVICE = "Background service is running"
/**
 * Action names use the reverse-domain form, which keeps these custom intent actions from clashing
 * with actions defined by other apps.
 */
const val ACTION_1 = "com.example.quabebex.ACTION_1"
const val ACTION_CONNECTION_ERROR = "com.example.quabebex.ACTION_CONNECTION_ERROR"
const val ACTION_STOP_MEASURING_SPEED = "com.example.quabebex.ACTION_STOP_MEASURING_SPEED"


const val RECEIVED_PROGRESS = "RECEIVED_PROGRESS"
/**
 * IPHONE_RECEIVER and SERVICE_RUNNING hold the identical text "SERVICE_RUNNING". Any map, bundle
 * or preference keyed by one of them reads and overwrites the same entry as the other.
 */
const val IPHONE_RECEIVER = "SERVICE_RUNNING"
const val FILE_NAME = "filename"
const val ERROR_MSG = "error_message"
const val FILES_SUCCESS = "files_success"

const val SAVED_INSTANCE_LIST = "SAVED_INSTANCE_LIST"
const val URL_STRING = "url_string"
const val TOTAL_ITEMS = "total_items"
const val REQUEST = "request"
const val ACTION_UPDATE_UI_RECEIVER_SIDE_1 =
    "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_1"
const val ACTION_UPDATE_UI_RECEIVER_SIDE_2 =
    "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_2"
const val ACTION_UPDATE_UI_RECEIVER_SIDE_3 =
    "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_3"
const val ACTION_UPDATE_UI_RECEIVER_SIDE_4 =
    "com.com.example.quabebex.ACTION_UPDATE_UI_RECEIVER_SIDE_4"
const val ACTION_2 = "com.example.quabebex.ACTION_2"
const val ACTION_3 = "com.example.quabebex.ACTION_3"
const val PROGRESS_BAR_ = "PROGRESS_BAR_"
const val SAVED_INSTANCE_BYTES = "SAVED_INSTANCE_BYTES"
const val PROFILE = "profile"
/**
 * This is the IPv4 unspecified address, which does not identify a reachable host.
 */
const val NULL_IP_ADDRESS = "0.0.0.0"
const val IS_ACTIVITY_FINISH = "IS_ACTIVITY_FINISH"
const val CONNECTION_ABORTED = "connection_aborted"
const val DARK_MODE = "dark_mode"
const val CHECK = "check"
const val DATA_ARGUMENT = "data"
const val TOTAL_HISTORY_ITEM = 6
const val COUNTER = "COUNTER"
const val FINAL_I = "FINAL_I"
const val POSITION = "POSITION"


const val JSONDATA = "JSONDATA"
const val IP = "IP"
const val LENGTH = "LENGTH"
const val MAX_PROGRESS_BAR = "MAX_PROGRESS_BAR"
const val TO_IPHONE = "TO_IPHONE"

const val SENDING_TO_IPHONE = "SENDING_TO_IPHONE"
/**
 * The value is "RECEIVING_TO_IPHONE", which differs from the constant's name; anything matching on
 * the raw text must use that value.
 */
const val RECEIVING_FROM_IPHONE = "RECEIVING_TO_IPHONE"
const val SERVICE_RUNNING = "SERVICE_RUNNING"
/**
 * The path both starts and ends with a slash, so a file name can be appended directly after it.
 */
const val SAVE_DIR = "/Download/QuabeBex/"
const val READ = "READ"
const val READ_UTF = "READ_UTF"
/**
 * All seven event strings end in _new_design, which keeps them separate from any event names that
 * lack that suffix.
 */
const val EVENT_PURCHASED = "in_app_purchase_event_purchased_new_design"
const val EVENT_PURCHASE_CANCELLED = "in_app_purchase_event_cancelled_new_design"
const val EVENT_PURCHASE_TOKEN = "purchase_token_new_design"
const val EVENT_IS_LIFE_TIME = "is_life_time_new_design"
const val EVENT_SUBSCRIPTION_TYPE = "subscription_type_new_design"
const val EVENT_EXCEPTION = "event_exception_new_design"
const val EVENT_EXCEPTION_MESSAGE = "event_exception_message_new_design"

const val IS_RATED = "is_app_rated"


const val MONTHLY = "monthly"


const val SMART_SWITCH = "Novus Data Transfer"
const val SMART_SWITCH_LIFETIME = "quabebex_lifetime"
const val ONE_TIME_PURCHASE = "purchase"

const val SWITCH_MONTHLY = "sswitch_monthly"
const val SWITCH_YEARLY = "sswitch_yearly"
const val SWITCH_SIX_MONTHS = "sswitch_six_months"
const val HALF_YEAR = "halfyear"
const val YEAR = "year"
const val LIFE_TIME = "lifetime"


/**
 * Each *_PRICE_PREF key sits beside a ready-formatted price string made of a dollar sign, a space
 * and a number. These are plain text, so no currency or locale formatting is ever applied to them.
 */
const val HALF_YEAR_PRICE_PREF = "halfYearPrice"
const val HALF_YEAR_PRICE = "$ 7.99"
const val YEARLY_PRICE_PREF = "yearlyPrice"
const val YEARLY_PRICE = "$ 11.99"
const val MONTHLY_PRICE_PREF = "monthlyPrice"
const val MONTHLY_PRICE = "$ 2.499"
const val LIFETIME_PRICE_PREF = "lifeTimePrice"
const val LIFETIME_PRICE = "$ 15.99"
const val SUBS_PLAN = "subsPlan"
const val SUBS_PLAN_1 = "subsPlan1"

const val ZIP = "zip"
const val XLSX = "xlsx"
const val XLS = "xls"
const val PPTX = "pptx"
const val PPT = "ppt"
const val HTM = "htm"
const val HTML = "html"
const val DOCX = "docx"
const val ODT = "odt"
const val DOC = "doc"
const val PDF = "pdf"
const val OGG = "ogg"
const val M4A = "m4a"
const val MP3 = "mp3"
const val MP2 = "mp2"
const val AAC = "aac"
const val OPUS = "opus"
const val WMA = "wma"
const val WAV = "wav"
const val M4P = "m4p"
const val FLAC = "flac"
const val TXT = "txt"
const val VCF = "vcf"
const val EPS = "eps"
const val SWF = "swf"
const val ODS = "ods"
const val RESPONSE = "RESPONSE"
/**
 * BASE_APK is a complete file name, whereas APK is only a bare extension like the other extension
 * constants.
 */
const val BASE_APK = "base.apk"
const val APK = "apk"
