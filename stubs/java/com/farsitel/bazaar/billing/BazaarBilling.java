package com.farsitel.bazaar.billing;

/**
 * Stand-in for Cafe Bazaar's in-app billing, a billing service that can't be had here: every
 * purchase ends unpaid, with no token. Only a test's own call to payNextPurchase makes the next
 * purchase hand back a purchase token.
 */
public class BazaarBilling {

    private static String nextToken;

    public interface OnPurchaseFinishedListener {
        /**
         * token is null when the purchase is not paid.
         */
        void onPurchaseFinished(String sku, String token);
    }

    public static void payNextPurchase(String token) {
        nextToken = token;
    }

    public static void purchase(String sku, OnPurchaseFinishedListener listener) {
        String token = nextToken;
        nextToken = null;
        listener.onPurchaseFinished(sku, token);
    }
}
