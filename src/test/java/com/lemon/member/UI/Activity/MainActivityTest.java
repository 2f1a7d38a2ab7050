/*
 * Checks MainActivity's navigation: both channel entries start OrderActivity with type 2, and the
 * support button starts SupportActivity. Other tests reuse click. getNextStartedActivity removes
 * and returns one recorded intent each time, so every check reads the intent of the click just
 * before it.
 */
package com.lemon.member.UI.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lemon.member.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks, then runs the main looper, where ButterKnife's click debouncing enables clicks again.
     */
    public static void click(View view) {
        view.performClick();
        // Without this, the loop's second click would be ignored by the debouncing and
        // getNextStartedActivity would return null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void channelEntriesOpenOrderFormAndSupportOpensSupport() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int id : new int[]{R.id.llChannel, R.id.btnChannel}) {
            click(activity.findViewById(id));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
            // The fallback 0 keeps a missing extra from passing as type 2.
            assertEquals(2, intent.getIntExtra("type", 0));
        }
        click(activity.findViewById(R.id.btnSupport));
        assertEquals(SupportActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
