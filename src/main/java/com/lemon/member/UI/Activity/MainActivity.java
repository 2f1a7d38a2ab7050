/*
 * Shows the store layout and routes its three buttons. Both channel controls open OrderActivity
 * with type 2, and the support button opens SupportActivity. ButterKnife's generated binding
 * attaches these handlers once bind runs after setContentView.
 */
package com.lemon.member.UI.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lemon.member.R;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_store);
        // Binding has to follow setContentView, because the binding looks up llChannel, btnSupport
        // and btnChannel in the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @OnClick(R.id.llChannel)
    void onChannel() {
        Intent intent = new Intent(MainActivity.this, OrderActivity.class);
        // OrderActivity reads this int extra in getValues. Type 2 selects the private channel form
        // and is the only type its buy button passes on to payment.
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.btnSupport)
    void onSupport() {
        Intent i = new Intent(MainActivity.this, SupportActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.btnChannel)
    void onChannelBtn() {
        Intent intent = new Intent(MainActivity.this, OrderActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

}
