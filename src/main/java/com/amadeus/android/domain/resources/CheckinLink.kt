/*
 * Holds four optional strings that Moshi can parse from JSON and Android can pass inside a Parcel;
 * every field defaults to null when absent.
 */
package com.amadeus.android.domain.resources

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckinLink(
    val type: String? = null,
    val id: String? = null,
    val href: String? = null,
    val channel: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes the fields in a fixed order that createFromParcel reads back in the same order;
     * reordering only one side scrambles the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(href)
        parcel.writeString(channel)
    }

    companion object CREATOR : Parcelable.Creator<CheckinLink> {
        override fun createFromParcel(parcel: Parcel): CheckinLink {
            val type = parcel.readString()
            val id = parcel.readString()
            val href = parcel.readString()
            val channel = parcel.readString()
            return CheckinLink(type, id, href, channel)
        }

        override fun newArray(size: Int): Array<CheckinLink?> {
            return arrayOfNulls(size)
        }
    }
}
