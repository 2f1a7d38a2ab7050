/*
 * Drives PaymentActivity against one MockWebServer that plays both the order endpoint and the
 * Telegram bot. pay points NOTIFICATION_URL and TELEGRAM_URL at two paths on it, sets chat id 42
 * and launches with a fixed order. Replies and the token are set before pay, because onCreate
 * starts the purchase and, given a token, the first request at once. Callbacks are posted to the
 * main looper, so awaitToast has to idle it while the requests run on other threads.
 */
package com.lemon.member.UI.Activity;

import android.content.Intent;
import android.os.Looper;

import com.farsitel.bazaar.billing.BazaarBilling;
import com.lemon.member.Utility.Constants;
import com.lemon.member.Utility.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /**
     * Each test gets its own server, and tearDown shuts it down.
     */
    MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    PaymentActivity pay() {
        Constants.NOTIFICATION_URL = server.url("/notify/").toString();
        Constants.TELEGRAM_URL = server.url("/botTOKEN/").toString();
        Constants.TELEGRAM_CHAT_ID = 42;
        Intent intent = new Intent().putExtra("sku", "3").putExtra("phone", "09120000000")
                .putExtra("link", "https://t.me/joinchat/abc").putExtra("count", "5000").putExtra("price", "125000");
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    /**
     * Runs the main looper, where replies arrive, until the latest toast is the given text.
     */
    static void awaitToast(String text) throws InterruptedException {
        // It makes up to 500 passes of 10 ms, about five seconds, before the assert below fails
        // with whatever toast came last.
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidPurchaseNotifiesAndSendsBuyMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        // Two replies, for the order and then the message, taken in that order.
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        // Only this call makes the next purchase hand the listener a token; otherwise the token is
        // null.
        BazaarBilling.payNextPurchase("token1");
        PaymentActivity activity = pay();
        awaitToast("سفارش شما ثبت شد");
        assertTrue(activity.isFinishing());

        // The order request comes first, since the message is only sent after the order reply is
        // ok.
        RecordedRequest order = server.takeRequest();
        assertEquals("POST", order.getMethod());
        assertEquals("/notify/", order.getPath());
        // The order is form-encoded, with the link percent-encoded, in the argument order of
        // buyNotification.
        assertEquals("token=token1&sku=3&phone=09120000000&link=https%3A%2F%2Ft.me%2Fjoinchat%2Fabc"
                + "&price=125000&count=5000", order.getBody().readUtf8());
        RecordedRequest message = server.takeRequest();
        // sendMessage is added to the bot path, and chat_id and text travel in the query rather
        // than the body.
        assertEquals("/botTOKEN/sendMessage", message.getRequestUrl().encodedPath());
        assertEquals("42", message.getRequestUrl().queryParameter("chat_id"));
        assertEquals(Utils.getTelegramBuyMessage("09120000000", "https://t.me/joinchat/abc", "5000", "125000"),
                message.getRequestUrl().queryParameter("text"));
    }

    @Test
    public void unpaidPurchaseSendsNothing() {
        // No token is set, so the unpaid toast is shown during setup and no waiting is needed.
        PaymentActivity activity = pay();
        assertEquals("پرداخت انجام نشد", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void replyWithOkFalseShowsError() throws Exception {
        // Only one reply is queued, because ok false stops the chain before the Telegram call.
        server.enqueue(new MockResponse().setBody("{\"ok\":false}"));
        BazaarBilling.payNextPurchase("token1");
        PaymentActivity activity = pay();
        awaitToast("خطا در ثبت سفارش، دوباره تلاش کنید");
        // On error the activity stays open, unlike the paid and unpaid paths.
        assertFalse(activity.isFinishing());
        assertEquals(1, server.getRequestCount());
    }
}
