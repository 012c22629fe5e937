package telnerio.com.twitchemotemaker.Tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its text with an outline: the stroke first, in the outline colour, then
 * the normal fill on top.
 */
public class TextViewOutline extends AppCompatTextView {
    public int outlineSize = 0;
    public int outlineColor = Color.BLACK;
    private boolean drawingOutline;

    public TextViewOutline(Context context) {
        super(context);
    }

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutlineSize(int px) {
        outlineSize = px;
        invalidate();
    }

    public void setOutlineColor(int color) {
        outlineColor = color;
        invalidate();
    }

    @Override
    public void invalidate() {
        // setTextColor inside onDraw would otherwise ask for another frame on every draw.
        if (!drawingOutline) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (outlineSize > 0) {
            int textColor = getCurrentTextColor();
            Paint paint = getPaint();
            drawingOutline = true;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(outlineSize);
            setTextColor(outlineColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
            drawingOutline = false;
        }
        super.onDraw(canvas);
    }
}
