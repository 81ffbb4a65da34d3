/*
 * Custom view that draws a row of small rectangles marking which page is selected, placed toward
 * the right edge of the screen. setIndicator stores the position and count, computes the row's
 * starting x, and asks for a redraw; onDraw then paints one rectangle per page. The selected
 * page's rectangle is twice as wide, and in right-to-left layouts the whole drawing is mirrored
 * about the view's center.
 */
package ve.cli.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pritafen.carparking.R;

public class PageIndicatorView extends View {
    //指示器的起始横坐标
    private float startX;
    //小圆点的总数
    private int dotCount;
    //小圆点之间的间隔
    private float dotSpacing;
    //当前选中的位置
    private int currentIndex;

    private Paint paint;
    private int activeColor;
    private int inactiveColor;
    private float density;
    private float dotSize;
    private int screenWidth;

    public PageIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        density = getResources().getDisplayMetrics().density;
        // Marker size is a raw 10 pixels, while the spacing below scales with screen density.
        dotSize = 10f;
        dotSpacing = 5 * density;
        paint = new Paint();
        activeColor = getResources().getColor(R.color.color_commen);
        inactiveColor = getResources().getColor(R.color.color_e7e7e7);
    }

    public void setIndicator(int position, int count) {
        currentIndex = position;
        dotCount = count;
        float dotWidth = dotSize * count;
        float spacingWidth = dotSpacing * (count - 1);
        // Sizes the row from the screen width, not the view width, leaving a 70 px right margin.
        // With width 1080, density 3 and count 3, startX = 1080 - (30 + 30 + 70) = 950.
        startX = (float) screenWidth - (dotWidth + spacingWidth + 70f);
        // postInvalidate allows this to be called from a thread other than the UI thread.
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // canvas.setMatrix replaces the canvas transform with a horizontal flip about width/2, so
        // left and right are swapped.
        if (ScreenUtils.isRtl()) {
            int width = getWidth();
            int pivotX = width / 2;
            Matrix matrix = new Matrix();
            matrix.postScale(-1f, 1f, pivotX, 0f);
            canvas.setMatrix(matrix);
        }
        for (int i = 0; i < dotCount; ++i) {
            if (currentIndex == i) {
                paint.setColor(activeColor);
            } else {
                paint.setColor(inactiveColor);
            }
            // Markers before the selected one occupy the left half of their slot, and markers
            // after it the right half, so the double-width selected marker fits without overlap.
            // With startX 950, spacing 15 and position 1, the x ranges are 950-960, 975-995 and
            // 1010-1020.
            if (currentIndex == i) {
                canvas.drawRect(startX + i * dotSpacing + i * dotSize, 0, startX + i * dotSpacing + i * dotSize + dotSize * 2, dotSize + 0, paint);
            } else if (currentIndex > i) {
                canvas.drawRect(startX + i * dotSpacing + i * dotSize, 0, startX + i * dotSpacing + i * dotSize + dotSize, dotSize + 0, paint);
            } else if (currentIndex < i) {
                canvas.drawRect(startX + i * dotSpacing + i * dotSize + dotSize, 0, startX + i * dotSpacing + i * dotSize + dotSize * 2, dotSize + 0, paint);
            }
        }
    }

}
