/*
 * Keeps one crash record per key in the alliance_sp_config preferences and hands a stored record
 * to a callback on a later start. The message is stored under the key and its time under "time_"
 * plus the key. initAndReportCacheData works only on its first call, because it sets inited; it
 * reads, clears and reports the record. logCrashEnd does nothing until inited is set. While
 * crashCount is above zero, logCrashEnd uses up a count instead of clearing.
 */
package com.kwai.network.core

import com.kuaishou.commercial.utility.ioc.ServiceManager

import kotlin.Pair

object UnCatchCrashMonitor {

    private const val TAG = "UnCatchCrashMonitor"

    @JvmField
    var inited = false

    @JvmField
    var crashCount = 0

    fun clearCrashData(key: String) {
        try {
            SpStore.putString("alliance_sp_config", key, "")
            SpStore.putLong("alliance_sp_config", "time_$key", 0L)
            AllianceLog.debug(TAG, "clearCrashData key:$key :Count:$crashCount")
        } catch (e: Exception) {
            AllianceLog.error(TAG, "clearCrashData key:$key error", e)
        }
    }

    /**
     * A record counts only with a non-empty message and a positive time. Without a context the
     * time reads as 0, so the result is null.
     */
    fun readCrashData(key: String): Pair<Long, String>? {
        try {
            val message = SpStore.getString("alliance_sp_config", key, "")
            val timeKey = "time_$key"
            val sp = if (ServiceManager.getContext() != null) {
                PrefsProvider.getPreferences("alliance_sp_config")
            } else {
                null
            }
            val time = sp?.getLong(timeKey, 0L) ?: 0L
            AllianceLog.debug(TAG, "readCrashData key:$key,time:$time,message:$message")
            return if (message.isNotEmpty() && time > 0L) {
                Pair(time, message)
            } else {
                null
            }
        } catch (e: Exception) {
            AllianceLog.error(TAG, "readCrashData error", e)
        }
        return null
    }

    fun initAndReportCacheData(monitorKey: String, callback: (Pair<Long, String>) -> Unit) {
        AllianceLog.debug(TAG, "initAndReportCacheData:$monitorKey")
        if (inited) {
            AllianceLog.debug(TAG, "initAndReportCacheData: already inited")
            return
        }
        inited = true
        try {
            // The record is cleared before the callback runs, so it is reported at most once even
            // if the callback throws.
            readCrashData(monitorKey)?.let {
                clearCrashData(monitorKey)
                callback.invoke(it)
            }
        } catch (e: Exception) {
            AllianceLog.logThrowable(e)
        }
    }

    fun logCrashEnd(key: String) {
        AllianceLog.debug(TAG, "logCrashEnd key:$key :Count:$crashCount")
        if (key.isEmpty()) {
            return
        }
        if (!inited) {
            AllianceLog.debug(TAG, "logCrashStart: not init")
            return
        }
        // For example, starting from a crashCount of 2, two calls bring it to 0 and the third call
        // clears the record.
        if (crashCount <= 0) {
            clearCrashData(key)
        } else {
            crashCount--
        }
    }
}
