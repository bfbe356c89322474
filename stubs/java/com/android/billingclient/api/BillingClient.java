// Stand-in for Google Play Billing, written for local runs: no store here. It answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The connection succeeds; the catalogue below is served; there are no purchases, and a billing
 * flow never completes. Only a test's own call (addPurchaseForTest) adds a purchase. Every answer
 * comes later on the main looper.
 */
public final class BillingClient {
    /** The store's catalogue: the app's two subscriptions, at prices that this stand-in states. */
    private static final Map<String, String> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("premium_monthly", "US$1.00");
        CATALOGUE.put("premium_yearly", "US$10.00");
    }

    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static final Set<BillingClient> CONNECTED = Collections.newSetFromMap(new WeakHashMap<>());

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: the store records a paid, unacknowledged subscription to the product, as if
     * a billing flow had completed, and tells every connected client's purchases listener.
     */
    public static void addPurchaseForTest(String productId) {
        Purchase purchase = new Purchase(productId, "test-purchase-" + (PURCHASES.size() + 1));
        PURCHASES.add(purchase);
        for (BillingClient client : new ArrayList<>(CONNECTED)) {
            if (client.listener != null) {
                post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK),
                        Collections.singletonList(purchase)));
            }
        }
    }

    /** For tests only: the store forgets every purchase that addPurchaseForTest made. */
    public static void clearPurchasesForTest() {
        PURCHASES.clear();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            CONNECTED.add(this);
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** The catalogue's entries for the asked subscriptions; unknown ids are left out. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String price = CATALOGUE.get(product.productId);
            if (price != null && ProductType.SUBS.equals(product.productType)) {
                found.add(new ProductDetails(product.productId, price));
            }
        }
        answer(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found),
                () -> responseListener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = ProductType.SUBS.equals(params.productType)
                ? new ArrayList<>(PURCHASES) : Collections.emptyList();
        answer(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned),
                () -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
    }

    /** The flow starts (OK) for a catalogue product, and no purchase ever comes of it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParams) {
            if (product.productDetails == null || !CATALOGUE.containsKey(product.productDetails.getProductId())) {
                return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "unknown product");
            }
        }
        return params.productDetailsParams.isEmpty()
                ? new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "no product") : result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase owned = null;
        for (Purchase purchase : PURCHASES) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                owned = purchase;
            }
        }
        Purchase found = owned;
        answer(() -> {
            if (found == null) {
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "no such purchase"));
            } else {
                found.acknowledge();
                responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
            }
        }, () -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
    }

    private void answer(Runnable whenReady, Runnable whenDisconnected) {
        post(ready ? whenReady : whenDisconnected);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected: call startConnection first");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases never happen here; the call is taken as the library requires it. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
