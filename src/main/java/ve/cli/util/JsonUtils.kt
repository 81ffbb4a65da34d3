/*
 * Wraps one shared Gson instance for turning objects into JSON and reading them back from strings,
 * Readers and JsonReader streams, and tests whether text parses as a given type. Each validity
 * check returns false for text that TextUtil.isNullOrEmpty reports, parses the text and discards
 * the result. Only JsonSyntaxException is turned into false; other exceptions reach the caller.
 */
package ve.cli.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.Reader
import java.lang.reflect.Type
import app.text.TextUtil
import ve.cli.model.DownloadTask
import ve.cli.model.EpisodeItem
import ve.cli.model.InviteInfo2

object JsonUtils {

    private val gson: Gson
        get() = GsonHolder.gson

    /**
     * A nested object is initialised on first access, so the Gson is built once, the first time it
     * is used.
     */
    object GsonHolder {
        val gson: Gson = Gson()
    }

    @JvmStatic
    fun isValidJson(json: String?, clazz: Class<*>?): Boolean {
        if (TextUtil.isNullOrEmpty(json)) return false
        try {
            // clazz is passed on as a Type, so the text must parse as that class.
            fromJsonType<Any>(json, clazz)
            return true
        } catch (e: JsonSyntaxException) {
            return false
        }
    }

    @JvmStatic
    fun <T> fromJson2(json: String?, clazz: Class<T>?): T {
        return gson.fromJson(json, clazz)
    }

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type?): T {
        return gson.fromJson(json, type)
    }

    fun toJsonString(o: Any?): String {
        return gson.toJson(o)
    }

    fun toJsonStringType(o: Any?, type: Type?): String {
        return gson.toJson(o, type)
    }

    fun <T> readJson(reader: JsonReader?, type: Type?): T {
        return gson.fromJson(reader, type)
    }

    fun <T> readJsonFromReader(reader: Reader?, clazz: Class<T>?): T {
        return gson.fromJson(reader, clazz)
    }

    fun <T> readJsonFromReaderType(reader: Reader?, type: Type?): T {
        return gson.fromJson(reader, type)
    }

    /**
     * Subclassing TypeToken keeps the generic List<EpisodeItem> type available at runtime for
     * Gson.
     */
    class EpisodeListTypeToken : TypeToken<List<EpisodeItem>>()

    class InviteInfoTypeToken : TypeToken<InviteInfo2>()

    fun isValidEpisodeList(json: String?, clazz: Class<*>?): Boolean {
        if (TextUtil.isNullOrEmpty(json)) return false
        try {
            fromJsonType<Any>(json, EpisodeListTypeToken().type)
            return true
        } catch (e: JsonSyntaxException) {
            return false
        }
    }

    fun isValidInviteInfo(json: String?, clazz: Class<*>?): Boolean {
        if (TextUtil.isNullOrEmpty(json)) return false
        try {
            fromJsonType<Any>(json, InviteInfoTypeToken().type)
            return true
        } catch (e: JsonSyntaxException) {
            return false
        }
    }

    @JvmStatic
    fun isValidDownloadTaskList(json: String?, clazz: Class<*>?): Boolean {
        if (TextUtil.isNullOrEmpty(json)) return false
        try {
            // The anonymous subclass captures List<DownloadTask> the same way the named tokens
            // capture their types.
            val type = object : TypeToken<List<DownloadTask>>() {}.type
            fromJsonType<Any>(json, type)
            return true
        } catch (e: JsonSyntaxException) {
            return false
        }
    }
}
