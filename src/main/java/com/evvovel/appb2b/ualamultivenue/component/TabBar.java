/*
 * Marks the selected tab. A child view is selected and coloured only when its tag equals the
 * position's name; every other child is unselected and made transparent, and a null position
 * clears them all.
 */
package com.evvovel.appb2b.ualamultivenue.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The tab bar; tabs are tagged with their position. */
public class TabBar extends LinearLayout {

    public enum ToolbarPosition { altro }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void select(ToolbarPosition position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(position != null && position.name().equals(tab.getTag()));
            tab.setBackgroundColor(tab.isSelected() ? 0xFFFFC107 : 0);
        }
    }
}
