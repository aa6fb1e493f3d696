/*
 * Game activity whose onCreate stores itself statically, registers with JSBridge and shows a
 * full-screen splash; its other methods show a video ad, an interstitial ad or a privacy-policy
 * dialog.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;

import layaair.game.browser.ExportJavaFunction;

public class MainActivity extends Activity {
    public static MainActivity act = null;
    public static SplashDialog mSplashDialog = null;
    /**
     * Sent to script when the video ad closes; it stays empty unless something assigns it first.
     */
    public static String ing = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }

    public void playVideoAd() {
        TTAdNative.show(this, "激励视频", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reads ing at dismiss time, so a value set while the ad is open is the one sent.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "AdAsyncCallback", ing);
            }
        });
    }

    public void InitNative() {
        TTAdNative.show(this, "插屏广告", null);
    }

    public void Hide() {
        new AlertDialog.Builder(this).setTitle("隐私政策").setMessage("隐私问题请联系客服邮箱：support@mail.example")
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
