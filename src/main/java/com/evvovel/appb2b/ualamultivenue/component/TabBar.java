package com.evvovel.appb2b.ualamultivenue.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The bottom tab bar; each tab is a child view tagged with its position's name. */
public class TabBar extends LinearLayout {

    public enum ToolbarPosition { altro }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the tab of the given position selected and the others not; null selects none. */
    public void select(ToolbarPosition position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(position != null && position.name().equals(tab.getTag()));
            tab.setBackgroundColor(tab.isSelected() ? Color.rgb(255, 193, 7) : Color.TRANSPARENT);
        }
    }
}
