/*
 * Draws an animated background in one colour with three layers each frame. Four large blurred
 * circles drift on sine and cosine paths; 28 small bubbles rise from a line below the vertical
 * centre and fade near the top; up to three streaks shoot downward from just above the top edge.
 * init builds every particle once, and start posts frameCallback, which invalidates and reposts
 * itself each animation frame until stop or detachment clears running. Bubbles advance by the
 * clamped time since the last frame, while blob and streak positions come from the clock directly.
 */
package app.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * FloatingGlowView - 浮动暖色泡沫粒子 + 流星划过
 */
public class FloatingGlowView extends View {

    private static final int GLOW_COLOR = Color.parseColor("#fecf89");

    // ── 浮动光球（底色层）────────────────────────────────────────
    private final List<GlowBlob> blobs = new ArrayList<>();

    // ── 泡沫上浮层 ────────────────────────────────────────────────
    private final List<Bubble> bubbles = new ArrayList<>();

    // ── 流星层 ────────────────────────────────────────────────────
    private final List<Streak> streaks = new ArrayList<>();

    /**
     * Four paints are kept because blobPaint and glowPaint carry different blur filters, and
     * streakPaint's stroke width and colour change for each segment and the head.
     */
    private final Paint blobPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint streakPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glowPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Random random = new Random();

    /**
     * running gates both the frame loop and onDraw. lastFrameTime feeds the per-frame bubble step,
     * and nextStreakTime is when the next launch is tried.
     */
    private boolean running = false;
    private long    lastFrameTime = 0L;
    private long    nextStreakTime = 0L;

    // 数据结构
    // ─────────────────────────────────────────────────────────────

    public static class GlowBlob {
        /**
         * Position is a fraction of the view size, so blobs keep their place when the view is
         * resized. drift is the swing in px, and speed is the angle gained per ms of clock time.
         */
        public float relX, relY;
        public float radius;
        public float drift, phase, speed;
    }

    public static class Bubble {
        public float x, y;
        public float bubbleSpeed;   // 上浮速度（px/ms）
        public float bubbleRadius;  // 气泡半径
        public int   alpha;         // 透明度基准
        public float wobblePhase;   // 左右摇摆相位
    }

    public static class Streak {
        /**
         * The head moves from the start point along the unit direction at streakSpeed px per ms.
         * active marks one of the three reusable slots as in use.
         */
        public float startX, startY;
        public float dirX,   dirY;
        public float streakSpeed;
        public float length;
        public long  startTime;
        public boolean active;
    }

    // ─────────────────────────────────────────────────────────────
    // 初始化
    // ─────────────────────────────────────────────────────────────

    public FloatingGlowView(Context context) { super(context); init(); }
    public FloatingGlowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs); init();
    }

    private void init() {
        // A software layer is needed because BlurMaskFilter is not applied on a
        // hardware-accelerated canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        blobPaint.setMaskFilter(new BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL));
        glowPaint.setMaskFilter(new BlurMaskFilter(8f,  BlurMaskFilter.Blur.NORMAL));

        for (int i = 0; i < 4; i++) {
            GlowBlob b = new GlowBlob();
            // Before drift, blob centres lie within 15–85% of the width and 15–80% of the height.
            // phase spans about one full turn (6.28 ≈ 2π).
            b.relX   = 0.15f + random.nextFloat() * 0.7f;
            b.relY   = 0.15f + random.nextFloat() * 0.65f;
            b.radius = 90f  + random.nextFloat() * 90f;
            b.drift  = 30f  + random.nextFloat() * 45f;
            b.phase  = random.nextFloat() * 6.28f;
            b.speed  = 0.00025f + random.nextFloat() * 0.0004f;
            blobs.add(b);
        }

        // Run from init, usually before layout, so createBubble may see a width and height of 0
        // and use 1 instead. Such bubbles are replaced with full-size ones once they rise above
        // -12.
        for (int i = 0; i < 28; i++) {
            bubbles.add(createBubble(true));
        }

        for (int i = 0; i < 3; i++) {
            streaks.add(new Streak());
        }
    }

    /** 创建一个气泡，randomY=true 时在出生线上方随机分布，否则从出生线生成 */
    private Bubble createBubble(boolean randomY) {
        Bubble b = new Bubble();
        // The spawn line is half the height plus 70 dp. For h=1000 and density 2 it is y=640:
        // initial bubbles land between 240 and 640, and replacements between 640 and 650.
        int w = getWidth()  > 0 ? getWidth()  : 1;
        int h = getHeight() > 0 ? getHeight() : 1;
        float density = getResources().getDisplayMetrics().density;
        b.x = w * 0.20f + random.nextFloat() * w * 0.60f;
        b.y = randomY
                ? h * 0.50f + density * 70f - random.nextFloat() * h * 0.40f  // 初始随机分布
                : h * 0.50f + density * 70f + random.nextFloat() * 10f;        // 新泡沫从出生线生成
        // A rise speed of 0.05–0.18 px per ms means a bubble starting at y=640 needs about 3.6 to
        // 13 s to pass y=-12.
        b.bubbleSpeed  = 0.05f + random.nextFloat() * 0.13f;
        b.bubbleRadius = 2.5f  + random.nextFloat() * 4.5f;
        b.alpha        = 100   + random.nextInt(140);
        b.wobblePhase  = random.nextFloat() * 6.28f;
        return b;
    }

    private void launchStreak(Streak s, long now) {
        int w = getWidth()  > 0 ? getWidth()  : 1;
        int h = getHeight() > 0 ? getHeight() : 1;

        float spawnX = random.nextFloat() * w;
        float spawnY = -10f;

        // The angle is 30–60° below the horizontal, with a random left or right sign on x. dy is
        // positive, so every streak heads downward from y=-10.
        float angleDeg = 30f + random.nextFloat() * 30f;
        double angleRad = Math.toRadians(angleDeg);
        float dx = (float) Math.cos(angleRad) * (random.nextBoolean() ? 1 : -1);
        float dy = (float) Math.sin(angleRad);
        dy = Math.abs(dy);

        s.startX      = spawnX;
        s.startY      = spawnY;
        s.dirX        = dx;
        s.dirY        = dy;
        s.streakSpeed = 0.6f + random.nextFloat() * 0.5f;
        s.length      = 110f + random.nextFloat() * 90f;
        s.startTime   = now;
        s.active      = true;
    }

    // ─────────────────────────────────────────────────────────────
    // 动画控制
    // ─────────────────────────────────────────────────────────────

    public void start() {
        // Repeated start calls return early, so only one callback chain runs. The first streak is
        // due 400–1199 ms later.
        if (running) return;
        running        = true;
        lastFrameTime  = System.currentTimeMillis();
        nextStreakTime = lastFrameTime + 400 + random.nextInt(800);
        removeCallbacks(frameCallback);
        postOnAnimation(frameCallback);
    }

    public void stop() {
        running = false;
        removeCallbacks(frameCallback);
    }

    /**
     * Stopping here means no more frames are posted once the view leaves the window.
     */
    @Override public void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private final Runnable frameCallback = new Runnable() {
        @Override public void run() {
            if (!running) return;
            invalidate();
            postOnAnimation(this);
        }
    };

    // ─────────────────────────────────────────────────────────────
    // 绘制
    // ─────────────────────────────────────────────────────────────

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) return;

        long now     = System.currentTimeMillis();
        // The step is capped at 50 ms, so after a gap a bubble moves at most bubbleSpeed × 50 px
        // instead of jumping.
        long elapsed = Math.min(50, now - lastFrameTime);
        lastFrameTime = now;

        int w = getWidth();
        int h = getHeight();

        // 1. 浮动光球
        for (GlowBlob b : blobs) {
            // Each blob centre swings up to drift px sideways and 0.7×drift vertically, at
            // different rates, so the paths are not plain circles. pulse runs from 0 to 1 and maps
            // to an alpha of 18 to 52.
            float cx = b.relX * w + (float) Math.sin(b.phase + b.speed * (double) now) * b.drift;
            float cy = b.relY * h + (float) Math.cos(b.phase * 1.3f + b.speed * 0.8f * (double) now) * b.drift * 0.7f;
            float pulse = 0.5f + 0.5f * (float) Math.sin(b.phase + b.speed * 1.6f * (double) now);
            blobPaint.setColor(GLOW_COLOR);
            blobPaint.setAlpha((int)(18 + pulse * 34));
            canvas.drawCircle(cx, cy, b.radius, blobPaint);
        }

        // 2. 上浮泡沫
        for (int i = 0; i < bubbles.size(); i++) {
            Bubble b = bubbles.get(i);
            b.y -= b.bubbleSpeed * elapsed;

            // 出顶部销毁，重新生成
            if (b.y < -12f) {
                bubbles.set(i, createBubble(false));
                continue;
            }

            // 轻微左右摇摆
            float wobble = (float) Math.sin(b.wobblePhase + now * 0.001) * 12f;
            float drawX  = b.x + wobble;

            // 顶部 25% 区域渐消
            float fadeZone = h * 0.25f;
            // The fade is linear over the top quarter: with h=1000, a bubble at y=125 draws at
            // half its base alpha, and a negative y gives 0.
            float topFade  = b.y < fadeZone ? Math.max(0f, b.y / fadeZone) : 1f;

            bubblePaint.setColor(GLOW_COLOR);
            bubblePaint.setAlpha((int)(b.alpha * topFade));
            canvas.drawCircle(drawX, b.y, b.bubbleRadius, bubblePaint);
        }

        // 3. 生成新流星
        if (now >= nextStreakTime) {
            for (Streak s : streaks) {
                if (!s.active) {
                    launchStreak(s, now);
                    break;
                }
            }
            nextStreakTime = now + 800 + random.nextInt(1200);
        }

        // 4. 绘制流星
        for (Streak s : streaks) {
            if (!s.active) continue;

            long  age = now - s.startTime;

            float headX = s.startX + s.dirX * s.streakSpeed * age;
            float headY = s.startY + s.dirY * s.streakSpeed * age;

            float margin = s.length;
            // A streak is retired once its head is a full length past the left, right or bottom
            // edge, or once it is older than 1500 ms.
            if (headX < -margin || headX > w + margin || headY > h + margin || age > 1500) {
                s.active = false;
                continue;
            }

            float alpha;
            // Alpha rises over the first 150 ms, then falls linearly to 0 at 1050 ms; for example,
            // age 600 gives 1 - 450/900 = 0.5.
            if (age < 150) {
                alpha = age / 150f;
            } else {
                alpha = Math.max(0f, 1f - (age - 150) / 900f);
            }

            // The tail is six segments stepping back along the direction, each thinner and
            // fainter. The first is 3 px wide at full alpha; the last is 3×(1-5/6×0.7) ≈ 1.25 px
            // wide at 1/6 alpha.
            int segments = 6;
            for (int seg = 0; seg < segments; seg++) {
                float frac1 = seg / (float) segments;
                float frac2 = (seg + 1) / (float) segments;

                float tx1 = headX - s.dirX * s.length * frac1;
                float ty1 = headY - s.dirY * s.length * frac1;
                float tx2 = headX - s.dirX * s.length * frac2;
                float ty2 = headY - s.dirY * s.length * frac2;

                streakPaint.setStrokeWidth(3f * (1f - frac1 * 0.7f));
                streakPaint.setStrokeCap(Paint.Cap.ROUND);
                streakPaint.setColor(GLOW_COLOR);
                streakPaint.setAlpha((int)(alpha * 220 * (1f - frac1)));
                canvas.drawLine(tx1, ty1, tx2, ty2, streakPaint);
            }

            // The head is a blurred 7 px glow with a small white dot drawn on top.
            glowPaint.setColor(GLOW_COLOR);
            glowPaint.setAlpha((int)(alpha * 180));
            canvas.drawCircle(headX, headY, 7f, glowPaint);

            streakPaint.setColor(Color.WHITE);
            streakPaint.setAlpha((int)(alpha * 240));
            canvas.drawCircle(headX, headY, 2.5f, streakPaint);
        }
    }
}
