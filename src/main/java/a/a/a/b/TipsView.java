/*
 * Inflates the tips layout into this FrameLayout; the one-argument constructor keeps the layout's
 * own text and icon, while the three-argument one can override them.
 */
package a.a.a.b;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yl.adsdk.R;

public class TipsView extends FrameLayout {

    public TipsView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.reward_video_tips, this);
    }

    public TipsView(@NonNull Context context, String tip, int iconId) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.reward_video_tips, this);
        TextView title = findViewById(R.id.tv_tip);
        ImageView icon = findViewById(R.id.ic_tip);
        // Empty or null text and an icon id of 0 leave the inflated defaults in place, so
        // showTips("", 0) shows the plain layout.
        if (!TextUtils.isEmpty(tip)) {
            title.setText(tip);
        }
        if (iconId != 0) {
            icon.setImageResource(iconId);
        }
    }

}
