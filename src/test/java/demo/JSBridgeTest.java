/*
 * Robolectric tests that launch MainActivity, call JSBridge's static entry points and then inspect
 * the splash dialog's views, the latest alert dialog, toasts or the log. Each test gets a fresh
 * activity from launch, and UI results are checked only after idle drains the main looper.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.View;

import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private SplashDialog splash;

    @Before
    public void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.eldaro.hzlx1");
        // Fails early if the manifest's launcher activity is not MainActivity.
        assertEquals("demo.MainActivity", intent.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // onCreate fills this static during setup, so it can only be read afterwards.
        splash = MainActivity.mSplashDialog;
    }

    private static void idle() {
        // With Robolectric's paused looper, posted work stays queued until idled, so without this
        // the assertions would still see the old UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog shown() {
        // Gives null when no alert dialog has been shown, which makes the next line throw.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void start() {
        assertTrue(splash.isShowing());
    }

    @Test
    public void hideSplash() {
        JSBridge.hideSplash();
        idle();
        assertFalse(splash.isShowing());
    }

    @Test
    public void setFontColor() {
        JSBridge.setFontColor("#ff0000");
        idle();
        assertEquals(Color.RED, splash.mTips.getCurrentTextColor());
        assertEquals(Color.RED, splash.mPercent.getCurrentTextColor());
    }

    @Test
    public void setTips() {
        JSBridge.setTips(new JSONArray().put("Tip one").put("Tip two"));
        // The null entry in this second list leaves the text from the first call in place, as the
        // expectation shows.
        JSBridge.setTips(new JSONArray().put("Tip three").put(null));
        idle();
        assertEquals("Tip one\nTip two", splash.mTips.getText().toString());
    }

    @Test
    public void bgColor() {
        JSBridge.bgColor("#0000ff");
        idle();
        assertEquals(Color.BLUE, ((ColorDrawable) splash.mRoot.getBackground()).getColor());
    }

    @Test
    public void loading() {
        // 45.9 shows as "45%": the fraction is dropped, not rounded.
        JSBridge.loading(45.9);
        idle();
        assertEquals("45%", splash.mPercent.getText().toString());
    }

    @Test
    public void showTextInfo() {
        JSBridge.showTextInfo(false);
        idle();
        assertEquals(View.GONE, splash.mTips.getVisibility());
        assertEquals(View.GONE, splash.mPercent.getVisibility());
        JSBridge.showTextInfo(true);
        idle();
        assertEquals(View.VISIBLE, splash.mPercent.getVisibility());
    }

    @Test
    public void AdAsyncCallback() {
        JSBridge.AdAsyncCallback("gold");
        // Closing the ad fires its dismiss listener, and ExportJavaFunction logs the resulting
        // callback under its own tag, checked below.
        shown().dismiss();
        idle();
        assertEquals("demo.JSBridge.AdAsyncCallback: gold", ShadowLog.getLogsForTag("ExportJavaFunction").get(0).msg);
    }

    @Test
    public void ChaPing() {
        JSBridge.ChaPing();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The first call showed nothing at the default clock; once the clock is set to this
        // moment, the interstitial appears.
        SystemClock.setCurrentTimeMillis(new GregorianCalendar(2023, 4, 16, 19, 0).getTimeInMillis());
        JSBridge.ChaPing();
        assertEquals("插屏广告", shadowOf(shown()).getMessage().toString());
    }

    @Test
    public void TimeManger() {
        // GregorianCalendar months count from zero, so its 4 matches TimeManger's 5: the result is
        // true up to the clock's minute and false one minute later.
        SystemClock.setCurrentTimeMillis(new GregorianCalendar(2023, 4, 16, 14, 5).getTimeInMillis());
        assertTrue(JSBridge.TimeManger(2022, 12, 31, 23, 59));
        assertTrue(JSBridge.TimeManger(2023, 5, 16, 13, 59));
        assertTrue(JSBridge.TimeManger(2023, 5, 16, 14, 5));
        assertFalse(JSBridge.TimeManger(2023, 5, 16, 14, 6));
    }

    @Test
    public void KeFu() {
        JSBridge.KeFu();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("support@mail.example"));
    }

    @Test
    public void QuitGame() {
        JSBridge.QuitGame();
        AlertDialog quit = shown();
        quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Pressing the exit prompt's negative button must close it and keep the activity running.
        assertFalse(quit.isShowing() || MainActivity.act.isFinishing());
    }

    @Test
    public void Hide() {
        JSBridge.Hide();
        assertEquals("隐私政策", shadowOf(shown()).getTitle().toString());
    }
}
