// Stand-in for Google Play Billing, written for local runs: no store here. It answers unpaid.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A subscription with one offer of one pricing phase. */
public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        // Each subscription gets exactly one offer, whose token is the product id plus ":base",
        // with one phase at the catalogue price; in the library, offers and tokens come from the
        // store.
        offers = Collections.singletonList(new SubscriptionOfferDetails(productId + ":base",
                new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)))));
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
