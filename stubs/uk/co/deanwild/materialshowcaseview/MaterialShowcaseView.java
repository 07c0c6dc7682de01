/*
 * Stand-in for the MaterialShowcaseView library, which no registry serves: after the delay it lays
 * the content text and a dismiss button over the target, once per single-use id (remembered in
 * shared preferences).
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends LinearLayout {

    private static final String PREFS_NAME = "material_showcaseview_prefs";

    MaterialShowcaseView(Activity activity, String contentText, String dismissText) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.argb(200, 0, 0, 0));
        TextView content = new TextView(activity);
        content.setText(contentText);
        content.setTextColor(Color.WHITE);
        addView(content);
        Button dismiss = new Button(activity);
        dismiss.setText(dismissText);
        dismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(MaterialShowcaseView.this);
            }
        });
        addView(dismiss);
    }

    public static class Builder {

        private final Activity activity;
        private View target;
        private String dismissText = "";
        private String contentText = "";
        private long delay;
        private String singleUseId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setDismissText(String dismissText) {
            this.dismissText = dismissText;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setDelay(int delay) {
            this.delay = delay;
            return this;
        }

        public Builder singleUse(String id) {
            this.singleUseId = id;
            return this;
        }

        /**
         * Returns nothing in this stub, whereas the library's Builder.show() returns the view. The
         * single-use id is marked only when the delayed show runs and the activity is not
         * finishing, whereas the library marks it as soon as show is called.
         */
        public void show() {
            final SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, 0);
            if (singleUseId != null && prefs.getBoolean(singleUseId, false)) {
                return;
            }
            target.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (singleUseId != null) {
                        prefs.edit().putBoolean(singleUseId, true).apply();
                    }
                    MaterialShowcaseView view = new MaterialShowcaseView(activity, contentText, dismissText);
                    int[] location = new int[2];
                    target.getLocationInWindow(location);
                    // Padding the overlay to the target's window position replaces the library's
                    // highlight shape cut around the target. Here the whole window is dimmed the
                    // same way.
                    view.setPadding(location[0], location[1], 0, 0);
                    ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }, delay);
        }
    }
}
