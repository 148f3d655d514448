/*
 * Draws a red cross from corner to corner of its drawing canvas, as a marker overlay.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

@SuppressWarnings("ALL")
public class CrossMarkerView extends View {

    public CrossMarkerView(Context context) {
        super(context);
        init();
    }

    public CrossMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    /**
     * One stroke paint, three pixels wide and anti-aliased, shared by every instance and set up
     * once in the static block.
     */
    static Paint strokePaint = new Paint();

    static {

        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(3.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    Path path = null;

    @Override
    protected void onDraw(Canvas canvas) {

        // The path is built on the first draw from that canvas size and reused afterwards, so a
        // later size change keeps the first diagonals.
        if (path == null) {
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(canvas.getWidth(), canvas.getHeight());
            path.moveTo(canvas.getWidth(), 0);
            path.lineTo(0, canvas.getHeight());
        }
        canvas.drawPath(path, strokePaint);
        super.onDraw(canvas);
    }
}
