/*
 * Static methods that forward calls to the main thread. The splash methods post through m_Handler
 * to MainActivity.mSplashDialog, and the ad methods use MainActivity.act.runOnUiThread. KeFu and
 * QuitGame use mMainActivity, which starts null, so it must be assigned before either runs.
 * ChaPing schedules InitNative only after TimeManger finds that the current local time has reached
 * the _year to _m threshold fields.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONArray;
import org.json.JSONException;

@RequiresApi(api = 24)
public class JSBridge {
    public static Activity mMainActivity = null;
    /**
     * Bound to the main Looper, so each Runnable posted below runs on the UI thread whatever the
     * caller's thread is, and in the order it was posted.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Taken anew at each TimeManger call, so it compares the current time.
     */
    static Calendar c = Calendar.getInstance();
    /**
     * Threshold that ChaPing passes to TimeManger: month counts from 1 and the hour uses the
     * 24-hour clock.
     */
    public static int _year = 2023;
    public static int _month = 5;
    public static int _date = 16;
    public static int _h = 19;
    public static int _m = 0;

    /**
     * Posting through the same handler means the dismissal runs after any splash updates that were
     * posted earlier.
     */
    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The string is parsed inside the Runnable, so an unparseable colour throws on the
                // main thread rather than in the caller.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    public static void setTips(final JSONArray tips) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // If getString throws, the stack trace is printed and setTips is skipped, so the
                // dialog keeps its previous tips.
                try {
                    String[] str = new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++) {
                        str[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bgColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    public static void loading(final double rate) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so a rate of 99.9 shows as 99, not 100.
                MainActivity.mSplashDialog.setPercent((int) rate);
            }
        });
    }

    public static void showTextInfo(final boolean show) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    public static void AdAsyncCallback(String ing) {
        Log.e("TAG", "AdAsyncCallback: ");
        // The assignment runs on the caller's thread before playVideoAd is queued on the UI
        // thread.
        MainActivity.ing = ing;
        MainActivity.act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.act.playVideoAd();
            }
        });
    }

    public static void ChaPing() {
        Log.e("TAG", "InsertScreen: ");
        // Until the threshold is reached, this call only logs.
        if (TimeManger(_year, _month, _date, _h, _m)) {
            MainActivity.act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MainActivity.act.InitNative();
                }
            });
        }
    }

    // True once the current time has reached the given year/month/date/hour/minute.
    public static boolean TimeManger(int year, int month, int date, int h, int m) {
        c = Calendar.getInstance();
        // MONTH counts from 0, hence the +1.
        int year2 = c.get(Calendar.YEAR);
        int month2 = c.get(Calendar.MONTH) + 1;
        int date2 = c.get(Calendar.DATE);
        int h2 = c.get(Calendar.HOUR_OF_DAY);
        int m2 = c.get(Calendar.MINUTE);
        Log.e(year2 + "," + month2 + "," + date2 + "," + h2 + "," + m2, "时间：");
        // Fields are compared from year down to minute, and the method returns at the first one
        // that differs. With the threshold at hour 19, minute 0 on the same day, 19:00 returns
        // true through m2 >= m, while 18:59 returns false at the hour check. A later month in the
        // same year returns true whatever the day.
        if (year2 > year) {
            return true;
        }
        if (year2 == year) {
            if (month2 > month) {
                return true;
            }
            if (month2 == month) {
                if (date2 > date) {
                    return true;
                }
                if (date2 == date) {
                    if (h2 > h) {
                        return true;
                    }
                    if (h2 == h) {
                        if (m2 >= m) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public static void KeFu() {
        Toast.makeText(mMainActivity, "有问题请添加客服邮箱：support@mail.example", Toast.LENGTH_SHORT).show();
    }

    public static void QuitGame() {
        Log.e("TAG", "Quit:退出");
        // Only onExitConfirm closes the game: finishAffinity finishes the activity task stack,
        // then System.exit(0) ends the process. onExitCancel does nothing, so play continues.
        VivoUnionSDK.exit(mMainActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                JSBridge.mMainActivity.finishAffinity();
                System.exit(0);
            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    public static void Hide() {
        Log.e("TAG", "进入隐私政策按钮。。。 ");
        // Runs on the caller's thread, unlike the methods above that hand their work to the UI
        // thread.
        MainActivity.act.Hide();
    }
}
