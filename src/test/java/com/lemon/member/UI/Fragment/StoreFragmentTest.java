/*
 * Adds a StoreFragment to a set-up MainActivity's content view and checks that tapping its channel
 * entry starts OrderActivity with type 2.
 */
package com.lemon.member.UI.Fragment;

import android.content.Intent;

import com.lemon.member.R;
import com.lemon.member.UI.Activity.MainActivity;
import com.lemon.member.UI.Activity.MainActivityTest;
import com.lemon.member.UI.Activity.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @Test
    public void channelOpensOrderFormWithType2() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        StoreFragment fragment = new StoreFragment();
        // commitNow runs the transaction at once, so the fragment's view exists before getView is
        // called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MainActivityTest.click(fragment.getView().findViewById(R.id.llChannel));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        // The fallback 0 keeps a missing type extra from passing.
        assertEquals(2, intent.getIntExtra("type", 0));
    }
}
