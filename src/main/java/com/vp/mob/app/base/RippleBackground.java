/*
 * Drives a repeating 0-to-1 value animator whose updates store the fraction and redraw the view.
 * onDraw turns that one fraction into three staggered circles. Start and stop work as a pair:
 * start is ignored while running, and stop cancels the animator and clears the drawing.
 */
package com.vp.mob.app.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * Container behind the charging icon. While started it draws circles that grow from the centre
 * and fade out; the children are drawn on top of them.
 */
public class RippleBackground extends RelativeLayout {

    /**
     * Number of circles on screen at once, spread evenly over one animation cycle.
     */
    public static final int RIPPLE_COUNT = 3;

    /**
     * One paint serves all the circles, and onDraw resets its alpha before each one.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ValueAnimator animator;

    /**
     * True between startRippleAnimation and stopRippleAnimation.
     */
    public boolean animationRunning;

    /**
     * Position in the current cycle, from 0 to 1.
     */
    public float fraction;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.WHITE);
    }

    public void startRippleAnimation() {
        // Returning early keeps a running ripple to one animator and one update listener.
        if (this.animationRunning) {
            return;
        }
        this.animationRunning = true;
        this.animator = ValueAnimator.ofFloat(0f, 1f);
        // One cycle takes 3000 ms and restarts at 0 forever. Each circle grows once per cycle, and
        // with three offsets a new circle starts every second.
        this.animator.setDuration(3000L);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RippleBackground.this.fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        this.animator.start();
    }

    public void stopRippleAnimation() {
        this.animationRunning = false;
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        // Resetting fraction makes a later start begin from the centre. invalidate clears the
        // circles, because onDraw returns early once stopped.
        this.fraction = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return this.animationRunning;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.animationRunning) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each circle runs a third of a cycle behind the one before it.
            float progress = (this.fraction + (float) i / RIPPLE_COUNT) % 1f;
            // Alpha falls from 128 at the centre to 0 at the edge. At fraction 0.5, circle 0 has
            // progress 0.5, alpha 64 and half the radius. Circle 1 has progress 0.83 and alpha 21.
            // Circle 2 wraps to 0.17 and alpha 106.
            this.paint.setAlpha((int) ((1f - progress) * 128));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, progress * maxRadius, this.paint);
        }
    }
}
