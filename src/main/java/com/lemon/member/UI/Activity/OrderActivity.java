/*
 * Collects a member order. The intent's type sets the price per member, the title and the link
 * hint. Settling the seek bar on a package fixes the sku and an animated total, and the buy button
 * checks the form before handing it to PaymentActivity. onCreate must bind views before getValues
 * writes to them, and getValues must set type before initSeekBar reads it. The seek bar callback
 * writes sku and currentPrice, and buy reads them, so both reflect the last settled package.
 */
package com.lemon.member.UI.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lemon.member.R;
import com.lemon.member.Utility.Utils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.valdesekamdem.library.mdtoast.MDToast;
import com.xw.repo.BubbleSeekBar;

public class OrderActivity extends AppCompatActivity {

    /**
     * Built once in initCustomTab and read directly by PaymentResultListener, which is in the same
     * package, to open the payment page.
     */
    CustomTabsIntent customTabsIntent;
    /**
     * Package code from "1" to "4", set only when the seek bar settles on a supported count.
     */
    String sku;
    /**
     * Last total shown, kept as a string so the switcher can restart from it and buy can forward
     * it. It starts at "0", matching the factory's initial text.
     */
    String currentPrice = "0";
    int type = 1;
    /**
     * Price per member for the 1000 and 2000 packages. Every configured type sets it to 30.
     */
    int price = 30;
    String description;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtChannel)
    MaterialEditText txtChannel;
    @BindView(R.id.txtPhone)
    MaterialEditText txtPhone;
    @BindView(R.id.txtPrice)
    TextSwitcher txtPrice;
    @BindView(R.id.seekCount)
    BubbleSeekBar seekCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);

        getValues();

        initTextSwicher();

        initCustomTab();

        initSeekBar();

        // Only the settled value is handled. The other two callbacks stay empty, so dragging does
        // not recompute the price.
        seekCount.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int memberCount, float v) {
                int total;
                // 1000 gives sku "1" and 1000 * 30 = 30000, and 2000 gives sku "2" and 60000. 5000
                // and 10000 use fixed totals instead of the per-member price.
                switch (memberCount) {
                    case 1000:
                        sku = "1";
                        total = bubbleSeekBar.getProgress() * price;
                        break;
                    case 2000:
                        sku = "2";
                        total = bubbleSeekBar.getProgress() * price;
                        break;
                    case 5000:
                        sku = "3";
                        total = 125000;
                        break;
                    case 10000:
                        sku = "4";
                        total = 250000;
                        break;
                    default:
                        // Snap unsupported amounts to the nearest allowed package
                        if (memberCount > 5000) {
                            bubbleSeekBar.setProgress(5000);
                        } else {
                            bubbleSeekBar.setProgress(2000);
                        }
                        // Leaves sku and the shown price untouched for the odd value. For example,
                        // 1500 is moved to 2000 and 7000 to 5000.
                        return;
                }
                // Setting the old price as the current text before setting the new total makes the
                // switcher animate from the previous value to the new one.
                txtPrice.setCurrentText(currentPrice);
                txtPrice.setText(total + "");
                currentPrice = total + "";
            }
        });

    }

    void getValues() {
        // getExtras() is used without a check, so the launching intent must carry extras. A
        // missing "type" reads as 0, which matches no case and leaves the defaults.
        type = getIntent().getExtras().getInt("type");
        switch (getIntent().getExtras().getInt("type")) {
            case 1:
                price = 30;
                description = getString(R.string.fake_group_member);
                txtTitle.setText("ممبر مجازی گروه");
                txtChannel.setHint("لینک گروه");
                txtChannel.setFloatingLabelText("لینک گروه");
                break;
            case 2:
                price = 30;
                description = getString(R.string.real_channel_member);
                txtTitle.setText("ممبر واقعی کانال");
                txtChannel.setHint("لینک خصوصی کانال");
                // Type 2 changes only the hint, so the floating label keeps its existing text.
                break;
            case 3:
                price = 30;
                description = getString(R.string.real_group_member);
                txtTitle.setText("ممبر واقعی گروه");
                txtChannel.setHint("لینک گروه");
                txtChannel.setFloatingLabelText("لینک گروه");
                break;

        }
    }

    /**
     * Built eagerly in onCreate, because the payment callback passes this field on without
     * checking it.
     */
    void initCustomTab() {
        // Use a CustomTabsIntent.Builder to configure CustomTabsIntent.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .setShowTitle(true)
                .setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_close_24dp))
                .setStartAnimations(this, R.anim.slide_in, R.anim.slide_out);


        customTabsIntent = builder.build();
    }

    void initTextSwicher() {
        // The factory must be in place before any setText call, since the switcher builds its two
        // child TextViews from it.
        txtPrice.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView txt = new TextView(OrderActivity.this);
                txt.setTextSize(18);
                txt.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                txt.setText("0");
                txt.setTextColor(Color.GRAY);
                return txt;
            }
        });


        Animation in = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_down);

        txtPrice.setInAnimation(in);
        txtPrice.setOutAnimation(out);
    }

    void initSeekBar() {
        // Only type 1 reconfigures the bar, capping it at 2000 in 4 sections. Other types keep the
        // settings from the layout.
        switch (type) {
            case 1:
                seekCount.getConfigBuilder().max(2000).sectionCount(4).build();
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        finish();
    }

    @OnClick(R.id.btnBuy)
    void btnBuy() {
        // The missing-link message follows the type: group orders (1 and 3) ask for a group link,
        // and all others ask for a private channel link.
        String error = "";
        switch (type) {
            case 1:
            case 3:
                error = "خطا: لینک گروه را وارد کنید";
                break;
            default:
                error = "خطا: لینک خصوصی کانال را وارد کنید";
                break;

        }

        // The checks run in order and stop at the first failure: empty link, empty phone, zero
        // count, then the store app check. Only type 2 continues to buy.
        String channel = txtChannel.getText().toString();
        if (channel.isEmpty()) {
            txtChannel.setError(error);
        } else if (txtPhone.getText().toString().isEmpty())
            txtPhone.setError("خطا: تلفن خود را وارد کنید");
        else if (seekCount.getProgress() == 0) {
            MDToast.makeText(OrderActivity.this, "مقدار ممبر درخواستی خود را وارد کنید", 0, 0).show();

        } else if (!Utils.isInstalled(getPackageManager()))
            MDToast.makeText(OrderActivity.this, getString(R.string.cafe_bazaar_not_install), 1, 2).show();

        else if (type == 2) {
            buy(sku);
        }
    }


    /**
     * Sends sku, phone, link, count and price to PaymentActivity as string extras, then finishes,
     * so going back does not return to the filled form.
     */
    private void buy(String what) {
        Intent intent = new Intent(OrderActivity.this, PaymentActivity.class);
        intent.putExtra("sku", what);
        intent.putExtra("phone", txtPhone.getText().toString());
        intent.putExtra("link", txtChannel.getText().toString());
        intent.putExtra("count", seekCount.getProgress() + "");
        // Total is the one the form shows, e.g. 60000 for 2000 members and 125000 for 5000.
        intent.putExtra("price", currentPrice);
        startActivity(intent);
        finish();
    }


}
