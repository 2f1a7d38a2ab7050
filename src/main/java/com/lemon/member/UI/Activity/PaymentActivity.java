/*
 * Runs one order from intent extras to two server calls. onCreate copies the five extras into
 * fields and starts the purchase; a null token ends the screen with a toast, and a token goes to
 * notifyOrder. notifyOrder posts the order and sends the Telegram message only inside that reply's
 * onOk, so no message goes out for an order the server did not accept. The activity finishes only
 * after both replies are ok. A non-ok reply or failed call at either step shows the ErrorToast
 * message and leaves the screen open.
 */
package com.lemon.member.UI.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.farsitel.bazaar.billing.BazaarBilling;
import com.lemon.member.Network.RetrofitClient;
import com.lemon.member.Utility.Constants;
import com.lemon.member.Utility.Utils;
import com.valdesekamdem.library.mdtoast.MDToast;

/**
 * Buys the order's sku through Cafe Bazaar, then posts the order to the notification server and
 * sends the buy message to the Telegram chat.
 */
public class PaymentActivity extends AppCompatActivity {

    /**
     * These are filled before purchase is called because BazaarBilling.purchase calls its listener
     * within the call, and notifyOrder's callbacks read them. They stay the strings the intent
     * carried.
     */
    String sku, phone, link, count, price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras: getExtras returns null when there are none, and
        // the next line would then throw.
        Bundle extras = getIntent().getExtras();
        sku = extras.getString("sku");
        phone = extras.getString("phone");
        link = extras.getString("link");
        count = extras.getString("count");
        price = extras.getString("price");

        BazaarBilling.purchase(sku, new BazaarBilling.OnPurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(String sku, String token) {
                // A null token means the purchase was not paid, so the screen closes without
                // sending any request.
                if (token == null) {
                    MDToast.makeText(PaymentActivity.this, "پرداخت انجام نشد", 1, 3).show();
                    finish();
                } else {
                    notifyOrder(token);
                }
            }
        });
    }

    void notifyOrder(String token) {
        RetrofitClient.create(Constants.NOTIFICATION_URL)
                .buyNotification(token, sku, phone, link, price, count)
                .enqueue(new ErrorToast() {
                    @Override
                    public void onOk() {
                        // This runs only after the order reply had ok true. A failure here still
                        // shows the order error toast, even though the order was already posted.
                        RetrofitClient.create(Constants.TELEGRAM_URL)
                                .sendToTelegram(Constants.TELEGRAM_CHAT_ID, Utils.getTelegramBuyMessage(phone, link, count, price))
                                .enqueue(new ErrorToast() {
                                    @Override
                                    public void onOk() {
                                        MDToast.makeText(PaymentActivity.this, "سفارش شما ثبت شد", 1, 1).show();
                                        // This is the only place the screen finishes after a paid
                                        // purchase.
                                        finish();
                                    }
                                });
                    }
                });
    }

    /**
     * Shows the error toast for a reply whose ok is not true or a failed call.
     */
    abstract class ErrorToast extends RetrofitClient.ResultCallback {
        @Override
        public void onError() {
            // It does not call finish, so the user stays on the screen after either request fails.
            MDToast.makeText(PaymentActivity.this, "خطا در ثبت سفارش، دوباره تلاش کنید", 1, 3).show();
        }
    }
}
