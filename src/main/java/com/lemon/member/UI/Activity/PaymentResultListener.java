/*
 * Handles the payment request callback for an OrderActivity. A status of 100 opens the returned
 * gateway page in a custom tab, using the activity's prebuilt customTabsIntent with a WebView
 * fallback. Any other status shows a failure toast.
 */
package com.lemon.member.UI.Activity;

import android.content.Intent;
import android.net.Uri;

import com.valdesekamdem.library.mdtoast.MDToast;
import com.zarinpal.ewallets.purchase.OnCallbackRequestPaymentListener;

import saschpe.android.customtabs.CustomTabsHelper;
import saschpe.android.customtabs.WebViewFallback;

class PaymentResultListener implements OnCallbackRequestPaymentListener {

    final OrderActivity activity;

    PaymentResultListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallbackResultPaymentRequest(
            int status, String authority, Uri paymentGatewayUri, Intent intent) {
        // Only 100 counts as success. customTabsIntent must already exist, which onCreate
        // guarantees through initCustomTab.
        if (status == 100) {
            // Success and redirect to pay
            CustomTabsHelper.openCustomTab(
                    activity, activity.customTabsIntent,
                    paymentGatewayUri,
                    new WebViewFallback());
        } else {
            // The application context is used for the toast, so it does not depend on the
            // activity's window.
            MDToast.makeText(activity.getApplicationContext(), "Your Payment Failure :(", 1, 3).show();
        }
    }
}
