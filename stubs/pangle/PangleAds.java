package pangle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the Pangle ad network (an ad service, which is not rebuilt here). Every ad is a
 * plain placeholder: a splash or banner ad is put into the container it is given, an interstitial
 * or rewarded video shows in a dialog for a moment. Every ad completes as watched; none fails.
 */
public class PangleAds {
    /** How long a splash, interstitial or rewarded video placeholder stays up. */
    static final long SHOW_MILLIS = 1000;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String appId;

    public interface Listener {
        void onFinished();
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    /** A banner: the placeholder fills the container's width at the banner's proportions. */
    public static void showBanner(ViewGroup container, int widthDp, int heightDp, String slot, Listener listener) {
        container.removeAllViews();
        TextView ad = placeholder(container.getContext(), "广告");
        int height = dp(container.getContext(), heightDp * 320 / Math.max(widthDp, 1));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        handler.post(listener::onFinished);
    }

    /** A splash ad: the placeholder fills the container until the ad's time is up. */
    public static void showSplash(ViewGroup container, String slot, Listener listener) {
        container.removeAllViews();
        container.addView(placeholder(container.getContext(), "开屏广告"),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(listener::onFinished, SHOW_MILLIS);
    }

    /** An interstitial or a rewarded video: a dialog that closes itself when the ad is over. */
    public static void showFullScreen(Activity activity, String text, String slot, Listener listener) {
        Dialog dialog = new Dialog(activity);
        TextView ad = placeholder(activity, text);
        dialog.setContentView(ad, new ViewGroup.LayoutParams(dp(activity, 260), dp(activity, 360)));
        dialog.show();
        handler.postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onFinished();
        }, SHOW_MILLIS);
    }

    private static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setTextColor(Color.parseColor("#4E342E"));
        view.setBackgroundColor(Color.parseColor("#FFD54F"));
        return view;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
