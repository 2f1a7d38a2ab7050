/*
 * Checks SupportActivity's validation order and its single Telegram request against a
 * MockWebServer. open queues the given reply, points TELEGRAM_URL and chat id 42 at the server,
 * and then builds the activity. Each empty field is checked by its error text with no request
 * sent. A full form then either finishes on an ok reply or stays open on a reply without ok.
 */
package com.lemon.member.UI.Activity;

import com.lemon.member.R;
import com.lemon.member.Utility.Constants;
import com.lemon.member.Utility.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

    MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    SupportActivity open(String reply) {
        // One reply is queued because a complete form sends exactly one request.
        server.enqueue(new MockResponse().setBody(reply));
        Constants.TELEGRAM_URL = server.url("/botTOKEN/").toString();
        Constants.TELEGRAM_CHAT_ID = 42;
        return Robolectric.setupActivity(SupportActivity.class);
    }

    @Test
    public void emptyFieldsInOrderThenSends() throws Exception {
        SupportActivity activity = open("{\"ok\":true}");
        MainActivityTest.click(activity.findViewById(R.id.btnSend));
        assertEquals("خطا: موضوع را وارد کنید", activity.txtSubject.getError().toString());
        activity.txtSubject.setText("سفارش");
        MainActivityTest.click(activity.findViewById(R.id.btnSend));
        assertEquals("خطا: آیدی تلگرام خود را وارد کنید", activity.txtSender.getError().toString());
        activity.txtSender.setText("@buyer");
        MainActivityTest.click(activity.findViewById(R.id.btnSend));
        assertEquals("خطا: پیام خود را وارد کنید", activity.txtMessage.getError().toString());
        // None of the three blocked taps reached the server.
        assertEquals(0, server.getRequestCount());

        activity.txtMessage.setText("سلام");
        MainActivityTest.click(activity.findViewById(R.id.btnSend));
        // The reply arrives through the main looper, so this waits for the toast instead of
        // checking right after the click.
        PaymentActivityTest.awaitToast("پیام شما ارسال شد");
        assertTrue(activity.isFinishing());
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/botTOKEN/sendMessage", url.encodedPath());
        assertEquals("42", url.queryParameter("chat_id"));
        // queryParameter decodes the text, so it is compared with the message Utils builds from
        // the same three values.
        assertEquals(Utils.getTelegramSupportMessage("سفارش", "@buyer", "سلام"), url.queryParameter("text"));
    }

    @Test
    public void replyWithOkNullShowsErrorAndStays() throws Exception {
        // With an empty object, ok is null, which ResultCallback treats as an error.
        SupportActivity activity = open("{}");
        activity.txtSubject.setText("a");
        activity.txtSender.setText("b");
        activity.txtMessage.setText("c");
        MainActivityTest.click(activity.findViewById(R.id.btnSend));
        PaymentActivityTest.awaitToast("خطا در ارسال پیام، دوباره تلاش کنید");
        assertFalse(activity.isFinishing());
    }
}
