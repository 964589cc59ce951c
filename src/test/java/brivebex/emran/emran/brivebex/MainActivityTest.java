/*
 * Robolectric tests that launch MainActivity, check the list it loads, then press the draw button
 * repeatedly and check that each result is either a matching past line or a valid random
 * combination.
 */
package brivebex.emran.emran.brivebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchListensOnDrawAndLoadsTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.bt_hag).hasOnClickListeners());
        assertEquals(1300, activity.mLines.size());
        // Index 1259 is the last entry the second test treats as a past draw; its nine tokens are
        // the six shown numbers plus three left for the date once its slashes become spaces.
        assertEquals(9, activity.mLines.get(1259).split(" ").length);
    }

    @Test
    public void drawShowsAPastDrawOrADistinctRandomCombination() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6};
        // subList(1, 1260) takes indices 1 through 1259, so index 0 and indices 1260 onward never
        // count as past draws.
        Set<String> past = new HashSet<>(activity.mLines.subList(1, 1260));
        boolean sawPast = false;
        boolean sawRandom = false;
        // 1000 presses give both outcomes room to appear; the final assertion fails if either
        // never does.
        for (int press = 0; press < 1000; press++) {
            activity.findViewById(R.id.bt_hag).performClick();
            String[] shown = new String[6];
            for (int i = 0; i < 6; i++) {
                shown[i] = ((Button) activity.findViewById(ids[i])).getText().toString();
            }
            String mid = ((TextView) activity.findViewById(R.id.num_of_app)).getText().toString();
            if (mid.startsWith("The combination appears on :")) {
                sawPast = true;
                // The date is rebuilt in the list's space-separated form so the whole line can be
                // looked up in the set.
                String date = mid.substring("The combination appears on :".length()).replace('/', ' ');
                assertTrue(mid, past.contains(date + " " + String.join(" ", shown)));
            } else {
                sawRandom = true;
                assertEquals("The combination never appeared", mid);
                Set<Integer> numbers = new HashSet<>();
                // Only the first five numbers must be distinct and within 1 to 55; the sixth is
                // checked separately against 1 to 15 and may repeat one of them.
                for (int i = 0; i < 5; i++) {
                    int n = Integer.parseInt(shown[i]);
                    assertTrue(n >= 1 && n <= 55);
                    numbers.add(n);
                }
                assertEquals(Arrays.toString(shown), 5, numbers.size());
                int bonus = Integer.parseInt(shown[5]);
                assertTrue(bonus >= 1 && bonus <= 15);
            }
        }
        assertTrue(sawPast && sawRandom);
    }
}
