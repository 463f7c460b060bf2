/*
 * Records each touch gesture as a Path with its own Paint and redraws all of them in insertion
 * order, so later strokes lie over earlier ones. setColor affects only strokes that begin after
 * it, because the colour is copied into a new Paint on ACTION_DOWN.
 */
package line.draw.board.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The drawing surface: each finger stroke draws a line in the colour chosen when it began.
 */
public class DrawView extends View {
    /**
     * LinkedHashMap keeps the drawing order, and each key is a new Path object, so no stroke
     * replaces another.
     */
    private final Map<Path, Paint> strokes = new LinkedHashMap<>();
    private Path current;
    private int color = Color.BLACK;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                strokes.put(current, newPaint());
                break;
            case MotionEvent.ACTION_MOVE:
                current.lineTo(event.getX(), event.getY());
                break;
            // Returning true, also for ACTION_DOWN above, keeps the rest of the gesture coming to
            // this view; other actions such as ACTION_UP skip the redraw.
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Map.Entry<Path, Paint> stroke : strokes.entrySet()) {
            canvas.drawPath(stroke.getKey(), stroke.getValue());
        }
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 4 dp converted to pixels keeps the same visible width on any density; at density 2 this
        // is 8 px.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        return paint;
    }
}
