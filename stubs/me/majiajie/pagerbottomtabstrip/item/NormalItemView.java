// Stand-in for PagerBottomTabStrip 2.x, written for this project.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab with an icon over a title. The icon is defaultDrawable when unchecked and checkedDrawable
 * when checked; the title takes the default or the checked text color.
 */
public class NormalItemView extends BaseTabItem {

    // icon when unchecked
    public Drawable defaultDrawable;
    // icon when checked
    public Drawable checkedDrawable;
    // title
    public final TextView title;

    private final ImageView icon;
    private int defaultTextColor = 0xFF56595C;
    private int checkedTextColor = 0xFF009688;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        icon.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
        setSelected(checked);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        if (!checked) {
            title.setTextColor(color);
        }
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        if (checked) {
            title.setTextColor(color);
        }
    }
}
