// Stand-in for the maker's loader.
package com.evvovel.common.ui.loader;

public class BounceCircles extends android.view.View {
    public BounceCircles(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public void startAnimation() { setVisibility(VISIBLE); }
    public void stopAnimation() { setVisibility(GONE); }
}
