/*
 * Holds one prediction record made of five optional strings. It can be read from JSON through
 * Moshi and passed between Android components as a Parcelable.
 */
package com.amadeus.android.domain.resources

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds PredictionJsonAdapter for this class by its name.
 */
@JsonClass(generateAdapter = true)
data class Prediction(
        val type: String? = null,
        val subType: String? = null,
        val id: String? = null,
        val result: String? = null,
        val probability: String? = null
): Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back by position;
     * changing one order without the other swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(subType)
            writeString(id)
            writeString(result)
            writeString(probability)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Prediction> {
        override fun createFromParcel(parcel: Parcel): Prediction {
            return Prediction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Prediction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Prediction> = Creator()
    }

}
