// Stand-in for a push-down press effect library (not served): names as the app calls them.
package d.b.a;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Makes a view shrink while it is pressed; r(view) wraps it, t(mode, scale) sets how far, and
 * clicks set here reach the view.
 */
public class b_2 {
    private final View view;
    private float pressedScale = 0.97f;

    private b_2(View view) {
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static b_2 r(View view) {
        final b_2 effect = new b_2(view);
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
     * The mode names how the scale is read; only a plain factor (mode 0) is used here.
     */
    public b_2 t(int mode, float scale) {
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
