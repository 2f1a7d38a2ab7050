/*
 * Checks the three fields on each Send tap and, when all are filled, posts one message built by
 * Utils.getTelegramSupportMessage to Constants.TELEGRAM_CHAT_ID. ButterKnife binds the fields and
 * the click in onCreate. An ok reply shows a toast and finishes. A non-ok or failed reply shows a
 * toast and keeps the typed text for another try.
 */
package com.lemon.member.UI.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lemon.member.Network.RetrofitClient;
import com.lemon.member.R;
import com.lemon.member.Utility.Constants;
import com.lemon.member.Utility.Utils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.valdesekamdem.library.mdtoast.MDToast;

/**
 * Sends a subject, the sender's Telegram id and a message to the Telegram chat.
 */
public class SupportActivity extends AppCompatActivity {

    @BindView(R.id.txtSubject)
    MaterialEditText txtSubject;
    @BindView(R.id.txtSender)
    MaterialEditText txtSender;
    @BindView(R.id.txtMessage)
    MaterialEditText txtMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // This must come after setContentView, because the generated binding looks the views up in
        // the window's decor view and fails when one is missing.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSend)
    void btnSend() {
        String subject = txtSubject.getText().toString();
        String sender = txtSender.getText().toString();
        // The check is for an empty string only, so a field holding just spaces counts as filled
        // and is sent.
        String message = txtMessage.getText().toString();
        // Only the first empty field is reported.
        if (subject.isEmpty())
            txtSubject.setError("خطا: موضوع را وارد کنید");
        else if (sender.isEmpty())
            txtSender.setError("خطا: آیدی تلگرام خود را وارد کنید");
        else if (message.isEmpty())
            txtMessage.setError("خطا: پیام خود را وارد کنید");
        else
            RetrofitClient.create(Constants.TELEGRAM_URL)
                    .sendToTelegram(Constants.TELEGRAM_CHAT_ID, Utils.getTelegramSupportMessage(subject, sender, message))
                    .enqueue(new RetrofitClient.ResultCallback() {
                        // Runs on the main thread, because RetrofitClient posts callbacks through
                        // a main-looper handler, so the toast and finish are safe to call here.
                        @Override
                        public void onOk() {
                            MDToast.makeText(SupportActivity.this, "پیام شما ارسال شد", 1, 1).show();
                            finish();
                        }

                        @Override
                        public void onError() {
                            // The activity stays open with its fields intact, so tapping Send
                            // again resends the same text.
                            MDToast.makeText(SupportActivity.this, "خطا در ارسال پیام، دوباره تلاش کنید", 1, 3).show();
                        }
                    });
    }
}
