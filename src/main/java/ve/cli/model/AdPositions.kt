/*
 * Holds the lists of AdItem that Gson fills from an object keyed ad_position_N, one nullable list
 * per key. Each list stays null when its key is absent from the JSON, and Serializable lets the
 * whole set travel in Java-serialized form. Gson reads and writes the backing fields directly, so
 * the custom getters below change only what Kotlin code sees, not what is parsed or emitted.
 */
package ve.cli.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class AdPositions : Serializable {
    @SerializedName("ad_position_1")
    var netCineVarAd_position_1: List<AdItem>? = null

    @SerializedName("ad_position_2")
    var netCineVarAd_position_2: List<AdItem>? = null

    /**
     * Kotlin reads of this property return netCineVarAd_position_23, while Gson and the setter
     * store into this property's own backing field, so a value set here is not what a later read
     * returns.
     */
    @SerializedName("ad_position_3")
    var netCineVarAd_position_3: List<AdItem>? = null
        get() = this.netCineVarAd_position_23
    @SerializedName("ad_position_4")
    var netCineVarAd_position_4: List<AdItem>? = null

    @SerializedName("ad_position_5")
    var netCineVarAd_position_5: List<AdItem>? = null

    @SerializedName("ad_position_6")
    var netCineVarAd_position_6: List<AdItem>? = null

    @SerializedName("ad_position_7")
    var netCineVarAd_position_7: List<AdItem>? = null

    @SerializedName("ad_position_8")
    var netCineVarAd_position_8: List<AdItem>? = null

    @SerializedName("ad_position_9")
    var netCineVarAd_position_9: List<AdItem>? = null

    @SerializedName("ad_position_10")
    var netCineVarAd_position_10: List<AdItem>? = null

    @SerializedName("ad_position_11")
    var netCineVarAd_position_11: List<AdItem>? = null

    @SerializedName("ad_position_12")
    var netCineVarAd_position_12: List<AdItem>? = null

    @SerializedName("ad_position_13")
    var netCineVarAd_position_13: List<AdItem>? = null

    @SerializedName("ad_position_15")
    var netCineVarAd_position_15: List<AdItem>? = null

    @SerializedName("ad_position_16")
    var netCineVarAd_position_16: List<AdItem>? = null

    /**
     * Reads return netCineVarAd_position_25 rather than the stored ad_position_17 list.
     */
    @SerializedName("ad_position_17")
    var netCineVarAd_position_17: List<AdItem>? = null
        get() = this.netCineVarAd_position_25
    @SerializedName("ad_position_18")
    var netCineVarAd_position_18: List<AdItem>? = null

    /**
     * Reads return netCineVarAd_position_24 rather than the stored ad_position_19 list.
     */
    @SerializedName("ad_position_19")
    var netCineVarAd_position_19: List<AdItem>? = null
        get() = this.netCineVarAd_position_24
    /**
     * The getter after the blank lines belongs to this property, so reads return
     * netCineVarAd_position_22.
     */
    @SerializedName("ad_position_20")
    var netCineVarAd_position_20: List<AdItem>? = null


    get() = this.netCineVarAd_position_22


    @SerializedName("ad_position_21")
    var netCineVarAd_position_21: List<AdItem>? = null

    @SerializedName("ad_position_22")
    var netCineVarAd_position_22: List<AdItem>? = null

    @SerializedName("ad_position_23")
    var netCineVarAd_position_23: List<AdItem>? = null

    @SerializedName("ad_position_24")
    var netCineVarAd_position_24: List<AdItem>? = null

    @SerializedName("ad_position_25")
    var netCineVarAd_position_25: List<AdItem>? = null

    @SerializedName("ad_position_26")
    var netCineVarAd_position_26: List<AdItem>? = null

    @SerializedName("ad_position_27")
    var netCineVarAd_position_27: List<AdItem>? = null
}
