/*
 * Inflates the icon tips layout into this FrameLayout and fills its title text, tips text and icon
 * image from the constructor arguments, with no checks for empty text or a zero icon id.
 */
package a.a.a.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yl.adsdk.R;

public class IconTipsView extends FrameLayout {

    public IconTipsView(@NonNull Context context,int iconId,String title,String tips) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.reward_video_icon_tips,this);
        TextView titleView = findViewById(R.id.tv_reward_title);
        TextView tipsView = findViewById(R.id.tv_reward_tips);
        ImageView iconView = findViewById(R.id.ic_reward_tips);
        titleView.setText(title);
        tipsView.setText(tips);
        iconView.setImageResource(iconId);
    }
}
