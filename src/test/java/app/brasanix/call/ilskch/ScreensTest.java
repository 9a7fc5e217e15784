/*
 * Robolectric tests that run each screen through its lifecycle and check which activity it starts
 * next and what its MediaPlayer does. A create listener records every player made during a test in
 * players. The helpers treat the newest entry as the screen's own player, so each screen must
 * create its player during setup. Sounds are matched by android.resource URIs built from the
 * package name and the raw resource id.
 */
package app.brasanix.call.ilskch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Filled in creation order by the listener set in registerSounds; JUnit makes a new
     * ScreensTest for each test, so the list starts empty every time.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** The host's part: Robolectric plays a raw sound only once its media info is known. */
    @Before
    public void registerSounds() {
        for (int sound : new int[] {R.raw.ringtone1, R.raw.ringtone2, R.raw.encour1}) {
            // A duration of 1000 ms with no preparation delay, so preparing completes at once and
            // the player can reach STARTED within setup.
            ShadowMediaPlayer.addMediaInfo(sound(sound), new MediaInfo(1000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void launcherOpensMainWhoseButtonsStartEachScreen() {
        // Checks that the manifest's launcher entry resolves to MainActivity, then builds the
        // activity with that same intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.brasanix.call.ilskch");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        click(main, R.id.toCall1, call1.class);
        click(main, R.id.toCall2, call2.class);
        click(main, R.id.toMessage1, message1.class);
        click(main, R.id.toMessage2, message2.class);
    }

    @Test
    public void callsRingUntilAcceptedOrDeclined() {
        play(call1.class, R.raw.ringtone1, R.id.green, accept2.class);
        play(call1.class, R.raw.ringtone1, R.id.red, MainActivity.class);
        play(call2.class, R.raw.ringtone2, R.id.green2, accept1.class);
        play(call2.class, R.raw.ringtone2, R.id.red2, MainActivity.class);
    }

    @Test
    public void answeredCallsPlayUntilEnded() {
        play(accept1.class, R.raw.encour1, R.id.endsalina, MainActivity.class);
        play(accept2.class, R.raw.encour1, R.id.endsalina1, MainActivity.class);
    }

    @Test
    public void callSoundsAreReleasedWhenTheScreenIsLeft() {
        for (Class<? extends Activity> screen
                : Arrays.asList(call1.class, call2.class, accept1.class, accept2.class)) {
            // Full teardown through onDestroy; the newest player must then be released, which
            // ShadowMediaPlayer reports as END.
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
            assertEquals(State.END, players.get(players.size() - 1).getState());
        }
    }

    @Test
    public void backOnAMessageOpensMain() {
        for (Class<? extends Activity> screen : Arrays.asList(message1.class, message2.class)) {
            Activity message = Robolectric.buildActivity(screen).setup().get();
            message.onBackPressed();
            assertStarted(message, MainActivity.class);
        }
    }

    @Test
    public void callAndMessageScreensFinishWhenStopped() {
        for (Class<? extends Activity> screen
                : Arrays.asList(call1.class, call2.class, message1.class, message2.class)) {
            // isFinishing is true only once finish has been called, so each of these screens must
            // end itself by onStop at the latest.
            assertTrue(Robolectric.buildActivity(screen).setup().pause().stop().get().isFinishing());
        }
    }

    /** Opens the screen: its sound plays until the view is tapped, which starts the next screen. */
    private void play(Class<? extends Activity> screen, int sound, int view, Class<?> next) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // If a screen created another player after its sound, this would pick the wrong one and
        // the assertions below would fail.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(sound(sound), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
        click(activity, view, next);
        assertEquals(State.STOPPED, player.getState());
    }

    private static void click(Activity activity, int view, Class<?> next) {
        activity.findViewById(view).performClick();
        assertStarted(activity, next);
    }

    private static void assertStarted(Activity activity, Class<?> next) {
        // getNextStartedActivity removes what it returns, so repeated calls check starts in order;
        // if nothing was started it gives null and this line throws.
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static DataSource sound(int sound) {
        return DataSource.toDataSource("android.resource://app.brasanix.call.ilskch/" + sound);
    }
}
