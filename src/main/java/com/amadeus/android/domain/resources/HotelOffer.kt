/*
 * Moshi model of a hotel offer: one Hotel with its address, contact and media, plus a list of
 * Offer entries, each with room, guests, price and policies. The nested types mirror the JSON tree
 * one-to-one. Nullable fields default to null, while Boolean and Double fields default to false
 * and 0.0, so a missing key cannot be told apart from a real false or zero.
 */
package com.amadeus.android.domain.resources

import com.squareup.moshi.JsonClass

/**
 * available defaults to false, so an offer whose reply lacks the key reads as unavailable.
 */
@JsonClass(generateAdapter = true)
data class HotelOffer(
    val type: String? = null,
    val hotel: Hotel? = null,
    val available: Boolean = false,
    val offers: List<Offer>? = null
) {

    @JsonClass(generateAdapter = true)
    data class AddressType(
        val lines: List<String>? = null,
        val postalCode: String? = null,
        val cityName: String? = null,
        val countryCode: String? = null,
        val stateCode: String? = null
    )

    /**
     * Both amounts stay text; for example base "100.00" and total "112.50" must be parsed before
     * any arithmetic.
     */
    @JsonClass(generateAdapter = true)
    data class BaseTotalAmount(
        val base: String? = null,
        val total: String? = null
    )

    /**
     * numberOfNights is the only numeric field; amount, percentage and deadline are strings, and
     * any field left out of the reply stays null.
     */
    @JsonClass(generateAdapter = true)
    data class CancellationPolicy(
        val type: String? = null,
        val amount: String? = null,
        val numberOfNights: Int? = null,
        val percentage: String? = null,
        val deadline: String? = null,
        val description: TextWithLanguageType? = null
    )

    @JsonClass(generateAdapter = true)
    data class CheckInOutPolicy(
        val checkIn: String? = null,
        val checkInDescription: TextWithLanguageType? = null,
        val checkOut: String? = null,
        val checkOutDescription: TextWithLanguageType? = null
    )

    @JsonClass(generateAdapter = true)
    data class Commission(
        val percentage: String? = null,
        val amount: String? = null,
        val description: TextWithLanguageType? = null
    )

    /**
     * beds is a nullable Int, so a missing count stays null rather than 0.
     */
    @JsonClass(generateAdapter = true)
    data class EstimatedRoomType(
        val category: String? = null,
        val beds: Int? = null,
        val bedType: String? = null
    )

    /**
     * A shared shape that PolicyDetails uses for guarantee, deposit, prepay and holdTime alike, so
     * a change here alters all four.
     */
    @JsonClass(generateAdapter = true)
    data class GuaranteePolicy(
        val amount: String? = null,
        val deadline: String? = null,
        val description: TextWithLanguageType? = null,
        val acceptedPayments: PaymentPolicy? = null
    )

    /**
     * childAges holds one entry per child; for example [4, 9] means two children aged 4 and 9,
     * with adults counted separately.
     */
    @JsonClass(generateAdapter = true)
    data class Guests(
        val adults: Int? = null,
        val childAges: List<Int>? = null
    )

    /**
     * latitude and longitude default to 0.0, so a hotel without coordinates sits at 0,0 instead of
     * reading as null; rating and the other nullable fields stay null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Hotel(
        val type: String? = null,
        val hotelId: String? = null,
        val chainCode: String? = null,
        val brandCode: String? = null,
        val dupeId: String? = null,
        val name: String? = null,
        val rating: Int? = null,
        val description: TextWithLanguageType? = null,
        val amenities: List<String>? = null,
        val media: List<MediaURI>? = null,
        val cityCode: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val hotelDistance: HotelDistance? = null,
        val address: AddressType? = null,
        val contact: HotelContact? = null
    )

    @JsonClass(generateAdapter = true)
    data class HotelContact(
        val phone: String? = null,
        val fax: String? = null
    )

    /**
     * distance defaults to 0.0 when absent, which cannot be told apart from a real distance of
     * zero.
     */
    @JsonClass(generateAdapter = true)
    data class HotelDistance(
        val description: String? = null,
        val distance: Double = 0.0,
        val distanceUnit: String? = null
    )

    /**
     * variations holds an average pair and a list of dated changes; total, base and the tax
     * amounts are all strings.
     */
    @JsonClass(generateAdapter = true)
    data class HotelPrice(
        val currency: String? = null,
        val total: String? = null,
        val base: String? = null,
        val taxes: List<HotelTax>? = null,
        val variations: PriceVariations? = null
    )

    /**
     * included defaults to false, so a tax without that key reads as not included.
     */
    @JsonClass(generateAdapter = true)
    data class HotelTax(
        val currency: String? = null,
        val amount: String? = null,
        val code: String? = null,
        val percentage: String? = null,
        val included: Boolean = false,
        val description: String? = null,
        val pricingFrequency: String? = null,
        val pricingMode: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class MediaURI(
        val uri: String? = null,
        val category: String? = null
    )

    /**
     * One rate within the offer; room, guests, price and policies are all nullable, so each must
     * be checked before use.
     */
    @JsonClass(generateAdapter = true)
    data class Offer(
        val type: String? = null,
        val id: String? = null,
        val roomQuantity: Int? = null,
        val rateCode: String? = null,
        val rateFamilyEstimated: RateFamily? = null,
        val category: String? = null,
        val description: TextWithLanguageType? = null,
        val commission: Commission? = null,
        val boardType: String? = null,
        val room: RoomDetails? = null,
        val guests: Guests? = null,
        val price: HotelPrice? = null,
        val policies: PolicyDetails? = null
    )

    @JsonClass(generateAdapter = true)
    data class PaymentPolicy(
        val creditCards: List<String>? = null,
        val method: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class PolicyDetails(
        val guarantee: GuaranteePolicy? = null,
        val deposit: GuaranteePolicy? = null,
        val prepay: GuaranteePolicy? = null,
        val holdTime: GuaranteePolicy? = null,
        val cancellation: CancellationPolicy? = null,
        val checkInOut: CheckInOutPolicy? = null
    )

    @JsonClass(generateAdapter = true)
    data class PriceVariation(
        val startDate: String? = null,
        val endDate: String? = null,
        val base: String? = null,
        val total: String? = null
    )

    /**
     * average is a BaseTotalAmount pair; changes lists PriceVariation spans whose start and end
     * dates are text.
     */
    @JsonClass(generateAdapter = true)
    data class PriceVariations(
        val average: BaseTotalAmount? = null,
        val changes: List<PriceVariation>? = null
    )

    @JsonClass(generateAdapter = true)
    data class RateFamily(
        val code: String? = null,
        val type: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class RoomDetails(
        val type: String? = null,
        val typeEstimated: EstimatedRoomType? = null,
        val description: TextWithLanguageType? = null
    )

    /**
     * Reused for every localized text in the offer: a lang beside the text, both nullable.
     */
    @JsonClass(generateAdapter = true)
    data class TextWithLanguageType(
        val lang: String? = null,
        val text: String? = null
    )
}
