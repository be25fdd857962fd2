/*
 * Builds its two children in code rather than from a layout: a left-aligned back text filling the
 * height and a single-line title centred in the bar, with sizes converted from dp. The back click
 * finds the hosting Activity from the context chain at click time.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A title bar: a back control on the left that finishes its activity, and a centred title taken
 * from app:barTitle or setTitle.
 */
public class MyActionBar extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        backView = new TextView(context);
        backView.setText("‹ 返回");
        backView.setTextColor(Color.parseColor("#333333"));
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setPadding(pad, 0, pad, 0);
        backView.setOnClickListener(v -> {
            Activity activity = activity(getContext());
            if (activity != null) activity.finish();
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // ALIGN_PARENT_START puts it on the right in right-to-left layouts.
        backParams.addRule(ALIGN_PARENT_START);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        // Keeps the bar at least 48dp tall even when the title is empty.
        setMinimumHeight(dp(48));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
            // A missing attribute yields null, which leaves the title empty.
            setTitle(a.getString(R.styleable.MyActionBar_barTitle));
            // Recycled after reading, as TypedArray requires.
            a.recycle();
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getBackView() {
        return backView;
    }

    private int dp(int value) {
        // Rounds to nearest: 12dp at density 2.75 is 33.0 plus 0.5, which truncates to 33; 48dp at
        // 1.5 gives 72.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity activity(Context context) {
        // Unwraps ContextWrapper layers such as a theme wrapper until an Activity appears; if none
        // is found it gives null and the click does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
