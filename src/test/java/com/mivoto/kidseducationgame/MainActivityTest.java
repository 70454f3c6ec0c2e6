/*
 * Checks under Robolectric that the package's launch intent targets MainActivity. It then builds
 * that activity through setup, clicks each of its five buttons in turn, and asserts that the next
 * started activity is the matching screen.
 */
package com.mivoto.kidseducationgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void launcherOpensEachScreenFromItsButton() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivoto.kidseducationgame");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] buttons = {R.id.btn_animals, R.id.btn_colours, R.id.btn_days, R.id.btn_flowers, R.id.btn_fruits};
        Class<?>[] screens = {AnimalActivity.class, ColorActivity.class, DayActivity.class,
                FlowerActivity.class, FruitActivity.class};
        // buttons and screens are parallel arrays paired by index. getNextStartedActivity takes
        // one recorded intent off the queue per call, so each assertion sees only the intent its
        // own click produced.
        for (int k = 0; k < buttons.length; k++) {
            home.findViewById(buttons[k]).performClick();
            assertEquals(screens[k].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
