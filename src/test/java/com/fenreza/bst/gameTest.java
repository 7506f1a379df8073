/*
 * Robolectric tests drive the game's three screens and check the static values they share: the
 * card count in numbers.cardNumber and the running sum in main.result. Each test sets the statics
 * it depends on before it builds an activity. Clicks are made with performClick, and the screen
 * that is opened next is read from the activity's shadow.
 */
package com.fenreza.bst;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class gameTest {

    /**
     * Takes the next started intent off the shadow's queue and returns its target class name; if
     * nothing was started, getComponent is called on null and throws.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startScreen() throws Exception {
        // The launcher activity is looked up through the package manager, so the test checks which
        // screen the manifest starts rather than naming a class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenreza.bst");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(launcher, launch).setup().get();
        TextView hamle = (TextView) a.findViewById(R.id.hamle);
        assertEquals(a.getString(R.string.hello), hamle.getText().toString());
        // The default is six cards, so the a6 option starts out checked.
        assertEquals(6, numbers.cardNumber);
        assertTrue(((RadioButton) a.findViewById(R.id.a6)).isChecked());
        a.findViewById(R.id.a4).performClick();
        assertEquals(4, numbers.cardNumber);
        assertEquals("ve ben 4 hamlede\ntuttuğun sayıyı bulayım!", hamle.getText().toString());
        a.findViewById(R.id.start).performClick();
        assertEquals(numbers.class.getName(), started(a));
    }

    @Test
    public void cardsScreen() {
        numbers.cardNumber = 4;
        main.result = 0;
        numbers a = Robolectric.buildActivity(numbers.class).setup().get();
        // With four cards, the first card holds every number from 1 to 15 whose lowest bit is set,
        // and each one is followed by a space.
        assertEquals("1 3 5 7 9 11 13 15 ", ((TextView) a.findViewById(R.id.numbers)).getText().toString());
        // The answers yes, no, yes, no set bits 0 and 2, so the sum is 1 + 4 = 5.
        for (int id : new int[] {R.id.yes, R.id.no, R.id.yes, R.id.no}) {
            // No screen is opened before the last answer.
            assertNull(shadowOf(a).getNextStartedActivity());
            a.findViewById(id).performClick();
        }
        assertEquals(5, main.result);
        assertEquals(result.class.getName(), started(a));
        assertTrue(a.isFinishing());
        // A second quick tap before the screen closes changes nothing.
        a.findViewById(R.id.yes).performClick();
        assertEquals(5, main.result);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void cardsScreenRecreated() {
        numbers.cardNumber = 4;
        main.result = 0;
        ActivityController<numbers> c = Robolectric.buildActivity(numbers.class).setup();
        c.get().findViewById(R.id.yes).performClick();
        numbers a = c.recreate().get();
        // After one answer and a recreate, the screen shows the second card, so the card index
        // survives recreation.
        assertEquals(a.numbers[1], ((TextView) a.findViewById(R.id.numbers)).getText().toString());
        a.findViewById(R.id.no).performClick();
        // The system ends the process in the background: the statics start over, the saved state stays.
        Bundle saved = new Bundle();
        c.pause().saveInstanceState(saved);
        // Both statics are cleared, so the card count and the partial sum of 1 must come back from
        // the bundle; yes on the third card then adds 4, which makes 5.
        numbers.cardNumber = 0;
        main.result = 0;
        a = Robolectric.buildActivity(numbers.class).setup(saved).get();
        a.findViewById(R.id.yes).performClick();
        a.findViewById(R.id.no).performClick();
        assertEquals(5, main.result);
        assertEquals(result.class.getName(), started(a));
    }

    @Test
    public void cardRule() {
        numbers.cardNumber = 7;
        numbers a = Robolectric.buildActivity(numbers.class).setup().get();
        for (int n = 1; n < 128; n++) {
            for (int i = 0; i < 7; i++) {
                // A leading space is added so that " 1 " does not match inside " 11 ".
                boolean onCard = (" " + a.numbers[i]).contains(" " + n + " ");
                // n is on card i exactly when bit i of n is set; for example, 5 appears on cards 0
                // and 2.
                assertEquals(n + " on card " + i, (n >> i & 1) == 1, onCard);
            }
        }
    }

    @Test
    public void resultScreen() {
        main.result = 5;
        result a = Robolectric.buildActivity(result.class).setup().get();
        assertTrue(((TextView) a.findViewById(R.id.result)).getText().toString().contains("5"));
        a.findViewById(R.id.again).performClick();
        assertTrue(a.isFinishing());
        // Building main again resets main.result to 0 for a new round.
        Robolectric.buildActivity(main.class).setup();
        assertEquals(0, main.result);
        a = Robolectric.buildActivity(result.class).setup().get();
        a.findViewById(R.id.close).performClick();
        assertEquals(-1, main.result);
        assertTrue(a.isFinishing());
        main.result = 5;
        Bundle saved = new Bundle();
        Robolectric.buildActivity(result.class).setup().pause().saveInstanceState(saved);
        // Clearing the static shows that the restored screen takes its number from the saved
        // state.
        main.result = 0;
        a = Robolectric.buildActivity(result.class).setup(saved).get();
        assertTrue(((TextView) a.findViewById(R.id.result)).getText().toString().contains("5"));
    }
}
