/*
 * A vertical bar that adds a back button, a title and a subtitle in that order, so they are
 * children 0, 1 and 2. Screens call initialize to set both texts and to choose whether the button
 * shows; a click runs the given callback.
 */
package com.evvovel.appb2b.ualamultivenue.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import com.evvovel.appb2b.ualamultivenue.R;

/** The top bar: back button, title, subtitle. */
public class TopBar extends LinearLayout {

    public enum ButtonType { BACK }

    private final Button back;
    private final TextView title, subtitle;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(back = new Button(context));
        addView(title = new TextView(context));
        addView(subtitle = new TextView(context));
        back.setText(R.string.back);
    }

    public void initialize(Runnable onBack, String title, String subtitle, ButtonType buttonType) {
        back.setVisibility(buttonType == ButtonType.BACK ? VISIBLE : GONE);
        back.setOnClickListener(v -> onBack.run());
        this.title.setText(title);
        this.subtitle.setText(subtitle);
    }

    public void initialize(Runnable onBack, String title, String subtitle, boolean withBack) {
        // A true withBack maps to BACK and a false one to null, which the check above turns into a
        // hidden button.
        initialize(onBack, title, subtitle, withBack ? ButtonType.BACK : null);
    }
}
