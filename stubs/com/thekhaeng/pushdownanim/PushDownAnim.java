// Stand-in for a push-down press effect library (not served): names as the app calls them.
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Makes a view shrink while it is pressed; setPushDownAnimTo(view) wraps it, setScale(mode, scale)
 * sets how far, and clicks set here reach the view.
 */
public class PushDownAnim {
    public static final int MODE_SCALE = 0;
    private final View view;
    private float pressedScale = 0.97f;

    private PushDownAnim(View view) {
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static PushDownAnim setPushDownAnimTo(View view) {
        final PushDownAnim effect = new PushDownAnim(view);
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    effect.scaleTo(effect.pressedScale);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    effect.scaleTo(1f);
                    break;
                default:
                    break;
            }
            return false;
        });
        return effect;
    }

    /**
     * The mode names how the scale is read; only a plain factor (MODE_SCALE) is used here.
     */
    public PushDownAnim setScale(int mode, float scale) {
        this.pressedScale = scale;
        return this;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.view.setOnClickListener(listener);
    }

    private void scaleTo(float scale) {
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
    }
}
