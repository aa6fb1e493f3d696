// Stand-in for the ad SDK (openadsdk): an ad is a plain dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class TTAdNative {
    public static void show(Activity activity, String ad, DialogInterface.OnDismissListener onClose) {
        new AlertDialog.Builder(activity).setMessage(ad).setPositiveButton("关闭", null)
                .setOnDismissListener(onClose).show();
    }
}
