/*
 * Runs every test once for Level7 and once for Level8, each opened from a fresh menu through
 * Screens, and plays the level as a user would. It types into jawabannya, taps cek, next, the hint
 * and dialog buttons, and moves the main looper's clock past the one-second feedback delays. Each
 * row gives the level's menu button, its title resource, its drawable prefix, the answers to its
 * first and tenth questions and the score saved at the end. Progress is read from the preferences
 * file named "MyIndex" plus the title, under the title as key. Coins are read from
 * MainActivity.koin and from "MyKoin".
 */
package com.evvolix.permainantebakgambar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Jobs 5, 6, 7 and 10 in each level, opened from the menu. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LevelTest {
    /**
     * The application context resolves the title string and reaches the same preferences the level
     * writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final int button;
    private final String name;
    private final String picture;
    private final String firstAnswer;
    private final String lastAnswer;
    private final int score;

    public LevelTest(int button, int name, String picture, String firstAnswer, String lastAnswer, int score) {
        this.button = button;
        // Holds the title text itself rather than its id, because the text names both the index
        // preferences file and its key.
        this.name = context.getString(name);
        this.picture = picture;
        this.firstAnswer = firstAnswer;
        this.lastAnswer = lastAnswer;
        this.score = score;
    }

    /**
     * {2} is the drawable prefix, so the two runs are named lvl7_ and lvl8_.
     */
    @Parameters(name = "{2}")
    public static List<Object[]> levels() {
        return Arrays.asList(
                new Object[]{R.id.btnlevel7, R.string.lvl7, "lvl7_", "angklung", "celempung", 70},
                new Object[]{R.id.btnlevel8, R.string.lvl8, "lvl8_", "gorila", "singa", 80});
    }

    @Test
    public void rightAnswerInAnyCaseShowsTickThenNext() throws Exception {
        Activity level = open();
        assertEquals(name, text(level, R.id.lbllevel));
        assertEquals(picture(1), pictureShown(level));
        assertEquals("1", text(level, R.id.txtsoal));
        assertEquals("10", text(level, R.id.txtjumlahsoal));

        answer(level, firstAnswer);

        assertTrue(MainActivity.benarm.isPlaying());
        assertEquals(View.VISIBLE, level.findViewById(R.id.gbrbenar).getVisibility());
        assertEquals(View.GONE, level.findViewById(R.id.cek).getVisibility());
        // Moving the clock one second lets the level's delayed step hide the tick and show next.
        idle(1);
        assertEquals(View.GONE, level.findViewById(R.id.gbrbenar).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void wrongOrEmptyAnswerShowsCrossForASecondAndKeepsCek() throws Exception {
        Activity level = open();
        // An empty answer must be treated just like a misspelt one.
        for (String wrong : new String[]{"salah", ""}) {
            answer(level, wrong);

            assertTrue(MainActivity.salahm.isPlaying());
            assertEquals(View.VISIBLE, level.findViewById(R.id.gbrsalah).getVisibility());
            assertEquals(View.VISIBLE, level.findViewById(R.id.cek).getVisibility());
            assertEquals(View.GONE, level.findViewById(R.id.next).getVisibility());
            idle(1);
            assertEquals(View.GONE, level.findViewById(R.id.gbrsalah).getVisibility());
        }
    }

    @Test
    public void nextShowsTheNextQuestionAndReopeningResumesThere() throws Exception {
        Activity level = open();
        String firstHint = text(level, R.id.txtpetunjuk);
        answer(level, firstAnswer);
        idle(1);
        level.findViewById(R.id.next).performClick();

        assertEquals(picture(2), pictureShown(level));
        assertEquals("2", text(level, R.id.txtsoal));
        // Each question brings its own hint text, so the hint must change along with the picture.
        assertFalse(firstHint.equals(text(level, R.id.txtpetunjuk)));
        assertEquals("", text(level, R.id.jawabannya));
        // The saved index counts from zero while txtsoal counts from 1, so question 2 is saved as
        // 1.
        assertEquals(1, savedIndex());

        // A new level instance reads the saved index, so it opens on question 2 rather than 1.
        Activity reopened = open();
        assertEquals(picture(2), pictureShown(reopened));
        assertEquals("2", text(reopened, R.id.txtsoal));
    }

    @Test
    public void nextOnTheLastQuestionEndsTheLevelAndOnlyYesClosesTheEndDialog() throws Exception {
        // Saving index 9 before opening jumps straight to the tenth and last question, which is
        // picture(10).
        index().edit().putInt(name, 9).commit();
        Activity level = open();
        assertEquals(picture(10), pictureShown(level));
        answer(level, lastAnswer);
        idle(1);
        level.findViewById(R.id.next).performClick();

        assertTrue(MainActivity.ahir.isPlaying());
        // Ending the level resets the saved index to 0, so the next visit starts from question 1.
        assertEquals(0, savedIndex());
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.endgame), shadowOf(end).getMessage().toString());
        // Back must leave the end dialog open; only its positive button saves the score and
        // finishes the level.
        end.onBackPressed();
        assertTrue(end.isShowing());
        press(end, AlertDialog.BUTTON_POSITIVE);

        // The score under "MyScore"/"skore" must be 70 for Level7 and 80 for Level8, as the rows
        // give.
        assertEquals(score, context.getSharedPreferences("MyScore", Context.MODE_PRIVATE).getInt("skore", 0));
        assertTrue(level.isFinishing());
    }

    @Test
    public void hintNeedsACoinAndOpeningItSpendsOne() throws Exception {
        // Zero coins are saved before the menu is built, so the menu loads MainActivity.koin as 0.
        context.getSharedPreferences("MyKoin", Context.MODE_PRIVATE).edit().putInt("koin", 0).commit();
        Activity level = open();
        level.findViewById(R.id.gbpetunjuk).performClick();
        assertEquals(context.getString(R.string.noKoin), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, level.findViewById(R.id.cdpetunjuk).getVisibility());

        // Setting the static field directly skips the preferences. With 2 coins, opening a hint
        // must leave 1, which is then both saved and shown.
        MainActivity.koin = 2;
        level.findViewById(R.id.gbpetunjuk).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

        assertEquals(1, MainActivity.koin);
        assertEquals(1, context.getSharedPreferences("MyKoin", Context.MODE_PRIVATE).getInt("koin", -1));
        assertEquals(context.getString(R.string.statuskoin) + 1, text(level, R.id.txtkoin));
        assertEquals(View.VISIBLE, level.findViewById(R.id.cdpetunjuk).getVisibility());
        assertEquals(View.GONE, level.findViewById(R.id.gbpetunjuk).getVisibility());

        answer(level, firstAnswer);
        idle(1);
        level.findViewById(R.id.next).performClick();
        // A new question closes the hint card and shows the hint button again, so a paid hint
        // lasts for one question only.
        assertEquals(View.GONE, level.findViewById(R.id.cdpetunjuk).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.gbpetunjuk).getVisibility());
    }

    @Test
    public void everyLetterMaskHintFitsItsAnswer() throws Exception {
        Activity level = open();
        // Reads the level's own jawaban and bantuan arrays by reflection. Without setAccessible,
        // get works only if these fields are visible from this package.
        String[] answers = (String[]) level.getClass().getDeclaredField("jawaban").get(level);
        String[] hints = (String[]) level.getClass().getDeclaredField("bantuan").get(level);
        for (int i = 0; i < answers.length; i++) {
            // Only hints made of capital letters or underscores separated by single spaces count
            // as letter masks; every other hint text is skipped.
            if (hints[i].matches("[_A-Z]( [_A-Z])*")) {
                // Removing spaces and turning underscores into dots makes a regex that must match
                // the whole answer. For example, "B _ _" becomes "B..", which only a
                // three-character answer starting with B matches.
                assertTrue(hints[i], answers[i].matches(hints[i].replace(" ", "").replace('_', '.')));
            }
        }
    }

    @Test
    public void backAsksToQuitAndOnlyYesCloses() throws Exception {
        Activity level = open();
        // Back opens a confirmation dialog instead of closing the level at once.
        back(level);
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit.isShowing());
        assertEquals(context.getString(R.string.game_really_quit), shadowOf(quit).getMessage().toString());
        assertFalse(level.isFinishing());

        // The negative button dismisses the dialog and leaves the level running.
        press(quit, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(level.isFinishing());

        back(level);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(level.isFinishing());
    }

    private Activity open() throws Exception {
        return Screens.open(Screens.menu(), button);
    }

    /**
     * The preferences file holding the saved question index, one file per level title.
     */
    private SharedPreferences index() {
        return context.getSharedPreferences("MyIndex" + name, Context.MODE_PRIVATE);
    }

    private int savedIndex() {
        // -1 means that no index has been saved.
        return index().getInt(name, -1);
    }

    private int picture(int number) {
        // Builds the drawable name from the prefix and a two-digit number; for example, picture(2)
        // in Level7 looks up lvl7_02. getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(String.format("%s%02d", picture, number), "drawable",
                context.getPackageName());
    }

    private static int pictureShown(Activity level) {
        // Robolectric records which resource id the shown drawable was created from, so pictures
        // are compared by id.
        return shadowOf(((ImageView) level.findViewById(R.id.soal)).getDrawable()).getCreatedFromResId();
    }

    private static void answer(Activity level, String text) {
        ((EditText) level.findViewById(R.id.jawabannya)).setText(text);
        level.findViewById(R.id.cek).performClick();
    }

    /**
     * Runs the main looper's pending work after the click so the dialog's action takes effect
     * before the next check.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(0);
    }

    /**
     * Sends both the down and the up event so the activity sees a whole back press.
     */
    private static void back(Activity level) {
        level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        level.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    /**
     * Moves the main looper's clock ahead and runs everything due within that time; idle(0) runs
     * only what is due now.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
