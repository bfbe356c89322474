/*
 * Keeps one shared BillingClient for the two subscription products and reports premium state from
 * what the store returns. initialiseBillingClient or restorePurchases builds the client, and a
 * connect call follows; prices, purchase flows and ownership checks go through it. Product details
 * feed either the price fields in Constants or a purchase flow. Owned or newly bought purchases
 * pass through paidSubscriptions, which acknowledges them, and then reach updatePremium.
 */
package com.lanrorio.airport.flightsstatus.inAppPurchase

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lanrorio.airport.flightsstatus.utils.Constants

/**
 * The premium subscriptions through Play Billing. Premium is on only while the store reports a
 * paid subscription to one of the two products; the state is kept in PremiumPrefsManager and a
 * change is told to the registered listener.
 */
object InAppBillingHelper {
    const val MONTHLY_PRODUCT_ID = "premium_monthly"
    const val YEARLY_PRODUCT_ID = "premium_yearly"
    private const val TAG = "InAppBillingHelper"

    /**
     * Null until initialiseBillingClient or restorePurchases runs; each method that uses it
     * returns early or does nothing while it is null.
     */
    private var billingClient: BillingClient? = null
    /**
     * Only one listener is held, so a later set replaces the earlier one.
     */
    private var premiumStatusChangeListener: PremiumStatusChangeListener? = null

    fun initialiseBillingClient(activity: Activity) {
        billingClient = newBillingClient(activity)
    }

    /**
     * Connects with no follow-up action; a failed setup is only logged.
     */
    fun establishConnection() = connect {}

    fun isConnectionEstablished(): Boolean = billingClient?.isReady == true

    fun setPremiumStatusChangeListener(listener: PremiumStatusChangeListener) {
        premiumStatusChangeListener = listener
    }

    fun isPremiumActive(activity: Activity): Boolean = PremiumPrefsManager.isPremium

    /** Fills Constants.monthly_price and yearly_price with the store's formatted prices. */
    fun getPrices() {
        // Both prices come from one query; a product missing from the answer, or lacking an offer
        // or phase, leaves its Constants field as it was.
        queryProductDetails(listOf(MONTHLY_PRODUCT_ID, YEARLY_PRODUCT_ID)) { details ->
            for (product in details) {
                // The last phase of the first offer is the recurring price, after any intro phase.
                val price = product.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: continue
                // Any other product id in the answer is ignored.
                when (product.productId) {
                    MONTHLY_PRODUCT_ID -> Constants.monthly_price = price
                    YEARLY_PRODUCT_ID -> Constants.yearly_price = price
                }
            }
        }
    }

    /** Asks the store for the owned subscriptions and sets premium from them. */
    fun purchasedSubVerification() {
        val client = billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Premium follows the store in both directions: an OK answer with no paid purchase
                // of either product turns it off even if it was on.
                updatePremium(paidSubscriptions(purchases).isNotEmpty())
            } else {
                // A failed query leaves the stored state unchanged.
                Log.d(TAG, "purchases query failed: ${result.debugMessage}")
            }
        }
    }

    fun restorePurchases(context: Context) {
        // Builds a client from the given context when none exists, so a restore works even before
        // initialiseBillingClient.
        if (billingClient == null) billingClient = newBillingClient(context)
        // A ready client is queried at once; otherwise the query waits for a successful setup, and
        // after a failed setup no query runs.
        if (isConnectionEstablished()) purchasedSubVerification() else connect { purchasedSubVerification() }
    }

    /** Starts the store's purchase flow for the "monthly" or the "yearly" plan. */
    fun getSubPurchases(activity: Activity, plan: String) {
        // Any plan string other than "monthly" buys the yearly product.
        val productId = if (plan == "monthly") MONTHLY_PRODUCT_ID else YEARLY_PRODUCT_ID
        queryProductDetails(listOf(productId)) { details ->
            val product = details.firstOrNull { it.productId == productId } ?: return@queryProductDetails
            // The first offer is used, the same one getPrices reads its price from.
            val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return@queryProductDetails
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product).setOfferToken(offerToken).build()
            val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
            val result = billingClient?.launchBillingFlow(activity, params)
            Log.d(TAG, "billing flow for $productId: ${result?.responseCode}")
        }
    }

    /** A purchase that arrives from a billing flow turns premium on. */
    private fun newBillingClient(context: Context): BillingClient =
        BillingClient.newBuilder(context.applicationContext)
            .setListener { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null &&
                    paidSubscriptions(purchases).isNotEmpty()
                ) {
                    // This only ever turns premium on; a cancelled or failed flow, or a purchase
                    // still pending, leaves the stored state as it was.
                    updatePremium(true)
                }
            }
            .enablePendingPurchases()
            .build()

    /**
     * onReady runs only after an OK setup; a later disconnect is only logged.
     */
    private fun connect(onReady: () -> Unit) {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onReady()
                } else {
                    Log.d(TAG, "billing setup failed: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "billing service disconnected")
            }
        })
    }

    /**
     * Queries the ids as subscriptions; onResult is called only with an OK answer, so callers
     * never see a failed query.
     */
    private fun queryProductDetails(productIds: List<String>, onResult: (List<ProductDetails>) -> Unit) {
        val client = billingClient ?: return
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                onResult(details)
            } else {
                Log.d(TAG, "product details query failed: ${result.debugMessage}")
            }
        }
    }

    /** The paid purchases of the two products; those not yet acknowledged are acknowledged. */
    private fun paidSubscriptions(purchases: List<Purchase>): List<Purchase> {
        // A purchase counts when it is in the PURCHASED state and names at least one of the two
        // products; pending purchases are left out.
        val paid = purchases.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                purchase.products.any { it == MONTHLY_PRODUCT_ID || it == YEARLY_PRODUCT_ID }
        }
        // Acknowledging runs in the background and its result is only logged; the purchase counts
        // as paid whatever that result is.
        for (purchase in paid.filter { !it.isAcknowledged }) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(params) { Log.d(TAG, "acknowledged: ${it.responseCode}") }
        }
        return paid
    }

    /**
     * An unchanged value returns at once, so repeated checks that find the same state do not
     * notify the listener again.
     */
    private fun updatePremium(isPremium: Boolean) {
        if (PremiumPrefsManager.isPremium == isPremium) return
        PremiumPrefsManager.isPremium = isPremium
        // The store write comes first, so a listener calling isPremiumActive already reads the new
        // value.
        premiumStatusChangeListener?.onPremiumStatusChanged(isPremium)
    }
}
