/*
 * Draws a thin outline circle and a filled wedge that starts at twelve o'clock and sweeps
 * clockwise by progress/maxProgress × 360 degrees. The constructor reads the colours and the
 * maximum from the PieProgressBarStyle attributes. The data binding adapters map app:progress to
 * setProgress, which clamps the value and redraws.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;

import com.pritafen.carparking.R;

public class PieProgressView extends View {

    private Paint paint;
    private int roundColor;
    private int pieColor;
    private int maxProgress;
    private int progress = 0;

    public PieProgressView(Context context){
        this(context, null);
    }
    public PieProgressView(Context context, @Nullable AttributeSet attrs){
        this(context, attrs, 0);
    }

    @BindingAdapter({"app:progress"})
    public static void setProgress(PieProgressView pieView, int progress) {
        pieView.setProgress(progress);
    }

    public PieProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // When an attribute is absent, both colours default to white and the maximum to 100.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieProgressBarStyle);
        //外环颜色：
        roundColor = typedArray.getColor(R.styleable.PieProgressBarStyle_PieProgressBar_roundColor,
                Color.parseColor("#ffffff"));
        //实心饼颜色
        pieColor = typedArray.getColor(R.styleable.PieProgressBarStyle_PieProgressBar_pieColor,
                Color.parseColor("#ffffff"));
        //饼最大进程
        maxProgress = typedArray.getInt(R.styleable.PieProgressBarStyle_PieProgressBar_maxProgress, 100);
        typedArray.recycle();
    }
    public int getMaxProgress(){
        return maxProgress;
    }
    public void setMaxProgress(int maxProgress){
        // Values of 0 or less are ignored, so this setter never stores a maximum that onDraw
        // cannot divide by.
        if (maxProgress > 0) {
            this.maxProgress = maxProgress;
        }
    }
    @InverseBindingAdapter(attribute = "app:progress")
    public int getProgress(PieProgressView pieProgressView) {
        return pieProgressView.progress;
    }

    /**
     * Clamped to 0..maxProgress so the wedge never sweeps more than one turn; for example, 150
     * with a maximum of 100 becomes 100.
     */
    public void setProgress(int progress){
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width serves as both the centre and the radius, so the drawing assumes a square
        // view.
        int width = getWidth() / 2;
        paint.setColor(pieColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawCircle(width, width, width, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pieColor);
        // The wedge's oval is inset 3 px inside the outline. The sweep uses integer math: progress
        // 25 of 100 gives 9000/100 = 90 degrees.
        RectF oval = new RectF(3, 3, width + width - 3, width + width - 3);
        //绘制进度圆弧,这里是个扇形
        canvas.drawArc(oval, -90, (progress * 360) / maxProgress, true, paint);
    }
}
