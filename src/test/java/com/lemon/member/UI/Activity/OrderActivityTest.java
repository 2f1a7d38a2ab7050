/*
 * Checks OrderActivity's form. The type extra sets the title and the link hint. The seek bar snaps
 * to package sizes that set the sku and the total price. The Buy button checks the link, the phone
 * and the count in that order, and opens PaymentActivity only once the Cafe Bazaar package is
 * installed. open builds a fresh activity for a type through the full setup lifecycle. shownPrice
 * reads the text switcher's current child.
 */
package com.lemon.member.UI.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.lemon.member.R;
import com.lemon.member.Utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    static OrderActivity open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    static String shownPrice(OrderActivity activity) {
        // The price switcher holds TextViews, and only the child currently shown carries the
        // latest price.
        return ((TextView) activity.txtPrice.getCurrentView()).getText().toString();
    }

    @Test
    public void typeSetsTitleAndHint() {
        String[][] expected = {
                {"ممبر مجازی گروه", "لینک گروه"},
                {"ممبر واقعی کانال", "لینک خصوصی کانال"},
                {"ممبر واقعی گروه", "لینک گروه"}};
        // Types run from 1 to 3, so expected[type - 1] picks that type's title and hint.
        for (int type = 1; type <= 3; type++) {
            OrderActivity activity = open(type);
            assertEquals(expected[type - 1][0], activity.txtTitle.getText().toString());
            assertEquals(expected[type - 1][1], activity.txtChannel.getHint().toString());
        }
        // Only type 1's maximum is checked. The type 2 cases below reach 10000.
        assertEquals(2000, open(1).seekCount.getMax());
    }

    @Test
    public void packagesSetSkuAndTotalAndOtherValuesSnap() {
        // Each case on a new form: Robolectric's ViewAnimator shadow keeps its own displayed child,
        // so a TextSwitcher under it shows the right text only on its first change.
        int[][] cases = {{1000, 1000, 1, 30000}, {2000, 2000, 2, 60000}, {5000, 5000, 3, 125000},
                {10000, 10000, 4, 250000}, {7000, 5000, 3, 125000}, {3000, 2000, 2, 60000}};
        for (int[] c : cases) {
            OrderActivity activity = open(2);
            activity.seekCount.setProgress(c[0]);
            assertEquals(c[1], activity.seekCount.getProgress());
            assertEquals(c[2] + "", activity.sku);
            assertEquals(c[3] + "", shownPrice(activity));
        }
    }

    @Test
    public void buyChecksInOrderThenOpensPayment() {
        OrderActivity activity = open(2);
        MainActivityTest.click(activity.findViewById(R.id.btnBuy));
        // The form starts with every field empty, so the link check fails first.
        assertEquals("خطا: لینک خصوصی کانال را وارد کنید", activity.txtChannel.getError().toString());

        activity.txtChannel.setText("https://t.me/joinchat/abc");
        MainActivityTest.click(activity.findViewById(R.id.btnBuy));
        assertEquals("خطا: تلفن خود را وارد کنید", activity.txtPhone.getError().toString());

        activity.txtPhone.setText("09120000000");
        MainActivityTest.click(activity.findViewById(R.id.btnBuy));
        // With the seek bar untouched, the count check fails next and is reported by a toast
        // rather than a field error.
        assertEquals("مقدار ممبر درخواستی خود را وارد کنید", ShadowToast.getTextOfLatestToast());

        activity.seekCount.setProgress(5000);
        MainActivityTest.click(activity.findViewById(R.id.btnBuy));
        assertEquals(activity.getString(R.string.cafe_bazaar_not_install), ShadowToast.getTextOfLatestToast());
        // Without Cafe Bazaar installed, the tap shows its message and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = Constants.CAFE_BAZAAR_PACKAGE_NAME;
        // Registering the package with the shadow package manager makes the install check pass.
        shadowOf(activity.getPackageManager()).installPackage(bazaar);
        MainActivityTest.click(activity.findViewById(R.id.btnBuy));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        // Progress 5000 gives sku 3 and price 125000, matching the table above, and all extras are
        // sent as strings.
        assertEquals("3", intent.getStringExtra("sku"));
        assertEquals("09120000000", intent.getStringExtra("phone"));
        assertEquals("https://t.me/joinchat/abc", intent.getStringExtra("link"));
        assertEquals("5000", intent.getStringExtra("count"));
        assertEquals("125000", intent.getStringExtra("price"));
        // The order form finishes itself once it starts the payment screen.
        assertTrue(activity.isFinishing());
    }
}
