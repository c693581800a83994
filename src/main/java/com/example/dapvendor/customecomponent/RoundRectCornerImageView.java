/*
 * Draws an ImageView whose output is clipped to a rounded rectangle spanning the whole view, with
 * an 18-pixel radius on both corner axes. Every constructor runs init so the Path exists before
 * onDraw, which rebuilds that clip from the current size on each draw.
 */
package com.example.dapvendor.customecomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {
    private float radius = 18.0f;
    private Path path;
    private RectF rect;

    public RoundRectCornerImageView(Context context) {
        super(context);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Rebuild the clip shape for the current size instead of appending to it
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw so that the image is painted inside the rounded
        // shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
