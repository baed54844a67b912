/*
 * Draws a translucent black circle over its children after each touch-down, centered on the touch
 * point. A 400 ms animator raises a fraction from 0 to 1. That fraction grows the radius up to the
 * larger side of the view and fades the alpha out.
 */
package app.support.unge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that draws a fading circle growing from where it is touched.
 */
public class RippleView extends RelativeLayout {

    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One animator serves every touch. The cancel and start in dispatchTouchEvent restart it from
     * 0.
     */
    private final ValueAnimator rippleAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float touchX;
    private float touchY;
    private float rippleFraction;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A ViewGroup skips its own drawing by default. Without this line the circle drawn in draw
        // would never appear.
        setWillNotDraw(false);
        // Opaque black here. draw lowers the alpha on each frame.
        ripplePaint.setColor(0xff000000);
        rippleAnimator.setDuration(400);
        rippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rippleFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /**
     * Looks at every touch before the children get it, so the ripple also shows over clickable
     * children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
            rippleAnimator.cancel();
            rippleAnimator.start();
        }
        // The event is passed on unchanged, so the children still receive and handle it.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Nothing is drawn at 0 or at the final value 1, so the circle vanishes when the animation
        // ends.
        if (rippleFraction > 0f && rippleFraction < 1f) {
            // Alpha falls from 64 to 0. For example, at fraction 0.25 it is (int)(64 × 0.75) = 48,
            // and the radius is a quarter of the larger side.
            ripplePaint.setAlpha((int) (0x40 * (1f - rippleFraction)));
            canvas.drawCircle(touchX, touchY, rippleFraction * Math.max(getWidth(), getHeight()), ripplePaint);
        }
    }
}
