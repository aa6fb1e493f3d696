/*
 * Full-screen loading overlay: a vertical layout holds a tips text above a percentage text, and
 * the setters recolour, refill or hide those views, while dismissSplash closes it.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashDialog extends Dialog {
    LinearLayout mRoot;
    TextView mTips;
    TextView mPercent;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mTips = new TextView(context);
        mPercent = new TextView(context);
        mRoot.addView(mTips);
        mRoot.addView(mPercent);
        setContentView(mRoot);
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        mTips.setTextColor(color);
        mPercent.setTextColor(color);
    }

    public void setTips(String[] tips) {
        // Each tip goes on its own line; an empty array leaves the text empty.
        mTips.setText(TextUtils.join("\n", tips));
    }

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        // No range check: 150 shows "150%" and -1 shows "-1%".
        mPercent.setText(percent + "%");
    }

    public void showTextInfo(boolean show) {
        // GONE frees the space the texts took, unlike INVISIBLE.
        int visibility = show ? View.VISIBLE : View.GONE;
        mTips.setVisibility(visibility);
        mPercent.setVisibility(visibility);
    }
}
