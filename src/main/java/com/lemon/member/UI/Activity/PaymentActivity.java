package com.lemon.member.UI.Activity;

import android.support.v7.app.AppCompatActivity;

public class PaymentActivity extends AppCompatActivity {
}
