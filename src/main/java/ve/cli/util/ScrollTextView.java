/*
 * Vertical text ticker that shows one line at a time and slides to the next every three seconds.
 * Two TextViews take turns: on each tick one moves up out of view and the other moves up into
 * view, both by lineHeight pixels over 300 ms. updateTexts loads the lines and, when there is more
 * than one, appends a copy of the first, so the last slide lands on the same text the cycle
 * restarts from. startScrolling posts the repeating tick on the Handler and stopScrolling removes
 * it.
 */
package ve.cli.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollTextView extends LinearLayout {
    private TextView firstBanner, secondBanner;
    private Handler handler;
    private boolean flipped = false;
    private int startY1, endY1;
    private int startY2, endY2;
    private List<String> texts = new ArrayList<>();
    private int index = 0;
    /**
     * A fixed pixel offset used as the slide distance; it is not derived from the TextView height.
     */
    private int lineHeight = 100;
    private boolean running = false;// 是否正在滚动

    // 初始化,显示
    public void startScrolling() {
        // Throws if the list is empty, so updateTexts must have supplied at least one line first.
        // The running flag keeps repeated calls from posting a second tick loop.
        firstBanner.setText(texts.get(0));
        if (texts.size() > 1) {
            if (!running) {
                running = true;
                handler.postDelayed(flipper, 3000);
            }
        } else {
            running = false;
        }
    }

    // 停止滚动
    public void stopScrolling() {
        handler.removeCallbacks(flipper);
        running = false;
    }

    // 两个 TextView 交替上移，切换到下一条文字
    private Runnable flipper = new Runnable() {
        @Override
        public void run() {
            flipped = !flipped;
            // With lines A, B, C stored as A, B, C, A, the ticks show A→B, B→C and C→A. Then index
            // equals 3, is reset to 0, and the next tick shows A→B.
            if (index == texts.size() - 1) {
                index = 0;
            }
            if (flipped) {
                firstBanner.setText(texts.get(index++));
                secondBanner.setText(texts.get(index));
            } else {
                secondBanner.setText(texts.get(index++));
                firstBanner.setText(texts.get(index));
            }
            // When flipped, the first view moves from 0 to -lineHeight and the second from
            // lineHeight to 0; otherwise their roles swap.
            startY1 = flipped ? 0 : lineHeight;
            endY1 = flipped ? -lineHeight : 0;
            ObjectAnimator.ofFloat(firstBanner, "translationY", startY1, endY1)
                    .setDuration(300)
                    .start();
            startY2 = flipped ? lineHeight : 0;
            endY2 = flipped ? 0 : -lineHeight;
            ObjectAnimator.ofFloat(secondBanner, "translationY", startY2, endY2)
                    .setDuration(300)
                    .start();

            handler.postDelayed(flipper, 3000);
        }
    };

    /**
     * Returns the live internal list, including the appended copy of the first line.
     */
    public List<String> getTexts() {
        return texts;
    }

    /**
     * Resets index but not flipped or running, so a tick already scheduled keeps going with the
     * new lines.
     */
    public void updateTexts(List<String> texts) {
        this.texts.clear();
        this.texts.addAll(texts);
        index = 0;
        if (this.texts.size() > 1) {
            // 复制首条公告拼接在末尾
            this.texts.add(this.texts.get(0));
        }
    }

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.widget_scroll_text_layout, this);

        firstBanner = view.findViewById(R.id.tv_banner1);
        secondBanner = view.findViewById(R.id.tv_banner2);
        // The Handler takes the Looper of the constructing thread, so the ticks run on that
        // thread.
        handler = new Handler();
    }
}
