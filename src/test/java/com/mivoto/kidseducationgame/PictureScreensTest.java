/*
 * Runs the same three tests against each of the five picture screens. Each parameter row gives the
 * activity class and the picture and sound resource ids expected at each position. The tests read
 * the shown picture from iv_main and the player from the activity's sound field by reflection.
 */
package com.mivoto.kidseducationgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class PictureScreensTest
{
    /**
     * "{0}" labels each run with its activity class. sounds must be at least as long as pictures,
     * because assertShows indexes both arrays with the same position.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
            {AnimalActivity.class,
                new int[] {R.mipmap.elephant, R.mipmap.tiger, R.mipmap.lion, R.mipmap.deer,
                        R.mipmap.girraf, R.mipmap.monkey, R.mipmap.cow, R.mipmap.horse},
                new int[] {R.raw.an_1, R.raw.an_2, R.raw.an_3, R.raw.an_6, R.raw.an_7, R.raw.an_9,
                        R.raw.an_12, R.raw.an_14}},
            {ColorActivity.class,
                new int[] {R.mipmap.black, R.mipmap.blue, R.mipmap.yellow, R.mipmap.green,
                        R.mipmap.orange, R.mipmap.clr_pink, R.mipmap.clr_red, R.mipmap.white},
                new int[] {R.raw.co_1, R.raw.co_2, R.raw.co_3, R.raw.co_4, R.raw.co_8, R.raw.co_6,
                        R.raw.co_9, R.raw.co_10}},
            {DayActivity.class,
                new int[] {R.mipmap.sun, R.mipmap.mon, R.mipmap.tue, R.mipmap.wed, R.mipmap.thur,
                        R.mipmap.fri, R.mipmap.satur},
                new int[] {R.raw.do_1, R.raw.do_2, R.raw.do_3, R.raw.do_4, R.raw.do_5, R.raw.do_6,
                        R.raw.do_7}},
            {FlowerActivity.class,
                new int[] {R.mipmap.f_l, R.mipmap.f_sf, R.mipmap.f_lily, R.mipmap.f_r,
                        R.mipmap.f_shoi_flower, R.mipmap.f_mari, R.mipmap.champo},
                new int[] {R.raw.lotas, R.raw.sunflower, R.raw.lily, R.raw.rose, R.raw.shoiflower,
                        R.raw.marigold, R.raw.champo}},
            {FruitActivity.class,
                new int[] {R.mipmap.fw, R.mipmap.fb, R.mipmap.fm, R.mipmap.fo, R.mipmap.fg,
                        R.mipmap.fp, R.mipmap.fa, R.mipmap.fpe},
                new int[] {R.raw.fs_1, R.raw.fs_2, R.raw.fs_3, R.raw.fs_4, R.raw.fs_6, R.raw.fs_8,
                        R.raw.fs_10, R.raw.fs_11}},
        });
    }

    private final Class<? extends Activity> screen;
    private final int[] pictures;
    private final int[] sounds;

    public PictureScreensTest(Class<? extends Activity> screen, int[] pictures, int[] sounds) {
        this.screen = screen;
        this.pictures = pictures;
        this.sounds = sounds;
    }

    @Before
    public void mediaIsPlayable() {
        // Robolectric's shadow MediaPlayer needs media info for each data source, so this provider
        // returns default info for every source and lets the screens prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void picturesAndSoundsGoRoundTheRing() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertShows(activity, 0);
        // Tapping the picture itself must advance one step, just as the next button does.
        activity.findViewById(R.id.iv_main).performClick();
        assertShows(activity, 1);
        // k runs up to pictures.length so the last click wraps. With 8 pictures, k = 8 gives 8 % 8
        // = 0, back to the first picture.
        for (int k = 2; k <= pictures.length; k++) {
            activity.findViewById(R.id.btn_next).performClick();
            assertShows(activity, k % pictures.length);
        }
        // The screen is at position 0 here, so previous must wrap to pictures.length - 1.
        activity.findViewById(R.id.btn_pre).performClick();
        assertShows(activity, pictures.length - 1);
        activity.findViewById(R.id.btn_hm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void steppingReleasesTheOldSound() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        MediaPlayer first = sound(activity);
        activity.findViewById(R.id.btn_next).performClick();
        // END is the shadow state after release(), so the player from position 0 must be released
        // once next replaces it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void stoppingTheScreenStopsItsSound() throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().pause().stop().get();
        assertFalse(sound(activity).isPlaying());
    }

    private void assertShows(Activity activity, int position) throws Exception {
        ImageView picture = activity.findViewById(R.id.iv_main);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the picture
        // is checked without comparing bitmaps.
        assertEquals(pictures[position], shadowOf(picture.getDrawable()).getCreatedFromResId());
        MediaPlayer sound = sound(activity);
        assertEquals(sounds[position], shadowOf(sound).getSourceResId());
        assertTrue(sound.isPlaying());
    }

    private MediaPlayer sound(Activity activity) throws Exception {
        // getDeclaredField searches only the screen class itself, not its superclasses, so each
        // screen must declare sound directly. Without setAccessible, get also needs the field to
        // be non-private.
        return (MediaPlayer) screen.getDeclaredField("sound").get(activity);
    }
}
