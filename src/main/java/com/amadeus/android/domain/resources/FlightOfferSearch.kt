/*
 * Models one flight-offer search result that Moshi decodes from JSON and that Android can write to
 * a Parcel and rebuild from it, which lets it be put in a Bundle or Intent. The root holds
 * itineraries of segments, a price with fees, pricing options and per-traveler pricings, and each
 * of these is Parcelable too. When a key is missing, Booleans default to false, counts to 0 and
 * amounts to 0.0, and other fields default to null. FlightOrder and FlightPrice reuse this type
 * for their flight offers.
 */
package com.amadeus.android.domain.resources

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each class writes its fields to the parcel in declaration order and reads them back in the same
 * order. Nested objects go through writeTypedObject/readTypedObject, lists through
 * writeTypedList/createTypedArrayList, so nulls survive the round trip.
 */
@JsonClass(generateAdapter = true)
data class FlightOfferSearch(
    val type: String? = null,
    val id: String? = null,
    val source: String? = null,
    val instantTicketingRequired: Boolean = false,
    val nonHomogeneous: Boolean = false,
    val oneWay: Boolean = false,
    val lastTicketingDate: String? = null,
    val numberOfBookableSeats: Int = 0,
    val itineraries: List<Itinerary>? = null,
    val price: SearchPrice? = null,
    val pricingOptions: PricingOptions? = null,
    val validatingAirlineCodes: List<String>? = null,
    val travelerPricings: List<TravelerPricing>? = null
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 13 values in constructor order. createFromParcel must read them in exactly this order
     * with matching calls, or every later field is read from the wrong bytes. Adding a property
     * means adding a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(source)
        // Each Boolean goes as one byte, 1 for true and 0 for false. With oneWay true and the
        // other two false, the bytes are 0, 0, 1.
        parcel.writeByte(if (instantTicketingRequired) 1 else 0)
        parcel.writeByte(if (nonHomogeneous) 1 else 0)
        parcel.writeByte(if (oneWay) 1 else 0)
        parcel.writeString(lastTicketingDate)
        parcel.writeInt(numberOfBookableSeats)
        // A null list is written as -1 and read back as null. An empty list writes size 0 and
        // reads back empty, so the two stay distinct.
        parcel.writeTypedList(itineraries)
        // writeTypedObject puts a 0 marker for null, or a 1 followed by the object's own fields.
        // Both it and readTypedObject need API level 23.
        parcel.writeTypedObject(price, flags)
        parcel.writeTypedObject(pricingOptions, flags)
        // The codes are plain strings, so writeStringList is enough, and createStringArrayList
        // reads them back.
        parcel.writeStringList(validatingAirlineCodes)
        parcel.writeTypedList(travelerPricings)
    }

    /**
     * Named CREATOR so that Kotlin emits a static CREATOR field on the class, which is where
     * Android looks for a Parcelable's factory. Every nested type follows the same pattern.
     */
    companion object CREATOR : Parcelable.Creator<FlightOfferSearch> {
        override fun createFromParcel(parcel: Parcel): FlightOfferSearch {
            // Arguments are positional and must follow the write order. readByte() != 0 turns each
            // stored byte back into a Boolean, so any nonzero byte reads as true.
            return FlightOfferSearch(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createTypedArrayList(Itinerary.CREATOR),
                parcel.readTypedObject(SearchPrice.CREATOR),
                parcel.readTypedObject(PricingOptions.CREATOR),
                parcel.createStringArrayList(),
                parcel.createTypedArrayList(TravelerPricing.CREATOR)
            )
        }

        /**
         * Called by the framework to allocate arrays when reading Parcelable arrays, and its slots
         * start as null.
         */
        override fun newArray(size: Int): Array<FlightOfferSearch?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcels its one nullable code with writeString, which also carries null.
     */
    @JsonClass(generateAdapter = true)
    data class Aircraft(
        val code: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        companion object CREATOR : Parcelable.Creator<Aircraft> {
            override fun createFromParcel(parcel: Parcel): Aircraft {
                return Aircraft(parcel.readString())
            }

            override fun newArray(size: Int): Array<Aircraft?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three strings are written and read in the order iataCode, terminal, at. Swapping two reads
     * would silently swap their values, since all three share one type.
     */
    @JsonClass(generateAdapter = true)
    data class AirportInfo(
        val iataCode: String? = null,
        val terminal: String? = null,
        val at: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iataCode)
            parcel.writeString(terminal)
            parcel.writeString(at)
        }

        companion object CREATOR : Parcelable.Creator<AirportInfo> {
            override fun createFromParcel(parcel: Parcel): AirportInfo {
                return AirportInfo(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AirportInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * weight is an Int that defaults to 0 and is written first with writeInt. weightUnit and cabin
     * follow as strings.
     */
    @JsonClass(generateAdapter = true)
    data class Co2Emissions(
        val weight: Int = 0,
        val weightUnit: String? = null,
        val cabin: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(weight)
            parcel.writeString(weightUnit)
            parcel.writeString(cabin)
        }

        companion object CREATOR : Parcelable.Creator<Co2Emissions> {
            override fun createFromParcel(parcel: Parcel): Co2Emissions {
                return Co2Emissions(parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Co2Emissions?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class FareDetailsBySegment(
        val segmentId: String? = null,
        val cabin: String? = null,
        val fareBasis: String? = null,
        @Json(name = "class") val segmentClass: String? = null,
        val includedCheckedBags: IncludedCheckedBags? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * includedCheckedBags goes last as a typed object, so a null value costs only its 0
         * marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(segmentId)
            parcel.writeString(cabin)
            parcel.writeString(fareBasis)
            parcel.writeString(segmentClass)
            parcel.writeTypedObject(includedCheckedBags, flags)
        }

        companion object CREATOR : Parcelable.Creator<FareDetailsBySegment> {
            override fun createFromParcel(parcel: Parcel): FareDetailsBySegment {
                return FareDetailsBySegment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readTypedObject(IncludedCheckedBags.CREATOR)
                )
            }

            override fun newArray(size: Int): Array<FareDetailsBySegment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * amount is a Double that defaults to 0.0 and is parceled with writeDouble before the type
     * string.
     */
    @JsonClass(generateAdapter = true)
    data class Fee(
        val amount: Double = 0.0,
        val type: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(amount)
            parcel.writeString(type)
        }

        companion object CREATOR : Parcelable.Creator<Fee> {
            override fun createFromParcel(parcel: Parcel): Fee {
                return Fee(parcel.readDouble(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Fee?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same weight and unit layout as Co2Emissions, without the cabin. It is read with
     * readInt and then readString to match the write order.
     */
    @JsonClass(generateAdapter = true)
    data class IncludedCheckedBags(
        val weight: Int = 0,
        val weightUnit: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(weight)
            parcel.writeString(weightUnit)
        }

        companion object CREATOR : Parcelable.Creator<IncludedCheckedBags> {
            override fun createFromParcel(parcel: Parcel): IncludedCheckedBags {
                return IncludedCheckedBags(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<IncludedCheckedBags?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An itinerary's segments are parceled as a typed list, and each element goes through
     * SearchSegment's own writeToParcel.
     */
    @JsonClass(generateAdapter = true)
    data class Itinerary(
        val duration: String? = null,
        val segments: List<SearchSegment>? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(duration)
            parcel.writeTypedList(segments)
        }

        companion object CREATOR : Parcelable.Creator<Itinerary> {
            override fun createFromParcel(parcel: Parcel): Itinerary {
                return Itinerary(parcel.readString(), parcel.createTypedArrayList(SearchSegment.CREATOR))
            }

            override fun newArray(size: Int): Array<Itinerary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Four Boolean flags default to false. The two string lists default to null and stay null
     * through the parcel.
     */
    @JsonClass(generateAdapter = true)
    data class PricingOptions(
        val includedCheckedBagsOnly: Boolean = false,
        val fareType: List<String>? = null,
        val corporateCodes: List<String>? = null,
        val refundableFare: Boolean = false,
        val noRestrictionFare: Boolean = false,
        val noPenaltyFare: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is one byte, two string lists and then three bytes. createFromParcel reads a
         * byte, makes two createStringArrayList calls, then reads three bytes, in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (includedCheckedBagsOnly) 1 else 0)
            parcel.writeStringList(fareType)
            parcel.writeStringList(corporateCodes)
            parcel.writeByte(if (refundableFare) 1 else 0)
            parcel.writeByte(if (noRestrictionFare) 1 else 0)
            parcel.writeByte(if (noPenaltyFare) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<PricingOptions> {
            override fun createFromParcel(parcel: Parcel): PricingOptions {
                return PricingOptions(
                    parcel.readByte() != 0.toByte(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readByte() != 0.toByte()
                )
            }

            override fun newArray(size: Int): Array<PricingOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * total, base and grandTotal are Doubles that default to 0.0 and are stored independently;
     * nothing here derives one from another.
     */
    @JsonClass(generateAdapter = true)
    data class SearchPrice(
        val currency: String? = null,
        val total: Double = 0.0,
        val base: Double = 0.0,
        val fees: List<Fee>? = null,
        val grandTotal: Double = 0.0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The fee list is written between two Doubles, so the reader must consume it with
         * createTypedArrayList before it reads grandTotal.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currency)
            parcel.writeDouble(total)
            parcel.writeDouble(base)
            parcel.writeTypedList(fees)
            parcel.writeDouble(grandTotal)
        }

        companion object CREATOR : Parcelable.Creator<SearchPrice> {
            override fun createFromParcel(parcel: Parcel): SearchPrice {
                return SearchPrice(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.createTypedArrayList(Fee.CREATOR),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<SearchPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds two AirportInfo endpoints, an Aircraft and a list of Co2Emissions, and each is
     * parceled through its own CREATOR. numberOfStops defaults to 0 and blacklistedInEU to false.
     */
    @JsonClass(generateAdapter = true)
    data class SearchSegment(
        val departure: AirportInfo? = null,
        val arrival: AirportInfo? = null,
        val carrierCode: String? = null,
        val number: String? = null,
        val aircraft: Aircraft? = null,
        val duration: String? = null,
        val id: String? = null,
        val numberOfStops: Int = 0,
        val blacklistedInEU: Boolean = false,
        val co2Emissions: List<Co2Emissions>? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes ten values in declaration order. The three nested objects go as typed objects, so
         * any of them can be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedObject(departure, flags)
            parcel.writeTypedObject(arrival, flags)
            parcel.writeString(carrierCode)
            parcel.writeString(number)
            parcel.writeTypedObject(aircraft, flags)
            parcel.writeString(duration)
            parcel.writeString(id)
            parcel.writeInt(numberOfStops)
            parcel.writeByte(if (blacklistedInEU) 1 else 0)
            parcel.writeTypedList(co2Emissions)
        }

        companion object CREATOR : Parcelable.Creator<SearchSegment> {
            /**
             * Reads both endpoints with AirportInfo.CREATOR and the aircraft with
             * Aircraft.CREATOR. Passing the wrong creator would misread the bytes that follow.
             */
            override fun createFromParcel(parcel: Parcel): SearchSegment {
                return SearchSegment(
                    parcel.readTypedObject(AirportInfo.CREATOR),
                    parcel.readTypedObject(AirportInfo.CREATOR),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readTypedObject(Aircraft.CREATOR),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readByte() != 0.toByte(),
                    parcel.createTypedArrayList(Co2Emissions.CREATOR)
                )
            }

            override fun newArray(size: Int): Array<SearchSegment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reuses SearchPrice for the per-traveler price, so the same fee list and Double defaults
     * apply at this level.
     */
    @JsonClass(generateAdapter = true)
    data class TravelerPricing(
        val travelerId: String? = null,
        val fareOption: String? = null,
        val travelerType: String? = null,
        val price: SearchPrice? = null,
        val fareDetailsBySegment: List<FareDetailsBySegment>? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes three strings, then the price as a typed object, then the fare details as a typed
         * list, matching the reads in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(travelerId)
            parcel.writeString(fareOption)
            parcel.writeString(travelerType)
            parcel.writeTypedObject(price, flags)
            parcel.writeTypedList(fareDetailsBySegment)
        }

        companion object CREATOR : Parcelable.Creator<TravelerPricing> {
            /**
             * The price is read with SearchPrice.CREATOR, the same creator the root uses for its
             * own price.
             */
            override fun createFromParcel(parcel: Parcel): TravelerPricing {
                return TravelerPricing(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readTypedObject(SearchPrice.CREATOR),
                    parcel.createTypedArrayList(FareDetailsBySegment.CREATOR)
                )
            }

            override fun newArray(size: Int): Array<TravelerPricing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
