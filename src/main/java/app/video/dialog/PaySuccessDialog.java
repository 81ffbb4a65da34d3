/*
 * A full-screen, transparent, non-cancelable celebration overlay that plays a timed sequence of
 * animations and closes itself after 3200 ms. onCreate inflates the layout and looks up each view.
 * onStart resets every view to a hidden starting state and schedules staggered entries: the card
 * at 0 ms, the title at 450, the crown at 350, the subtitle at 600, coins at 700/850/1000, coin
 * bobbing at 1500 and dismissal at 3200. The crown drop chains through withEndAction into a tilt
 * sequence and a brief card squash. onStop removes the pending dismissal and cancels both looping
 * animators.
 */
package app.video.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.pritafen.carparking.R;

import app.widget.FloatingGlowView;

public class PaySuccessDialog extends AppCompatDialog {

    /**
     * Serves both as the auto-dismiss delay and as the length of the coin and star animators.
     */
    private static final long DURATION_DEF = 3200L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that removeCallbacks in onStop can match and remove the exact
     * runnable posted in onStart.
     */
    private final Runnable dismissRunnable = this::dismiss;

    private FloatingGlowView ambientView;

    private ImageView cardView;
    private ImageView crownView;
    private ImageView coinView1;
    private ImageView coinView2;
    private ImageView coinView3;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView[] starViews;

    private ValueAnimator coinAnimator;
    private ValueAnimator starAnimator;

    public PaySuccessDialog(@NonNull Context context) {
        super(context, R.style.dialog_center);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_pay_success, null);
        setContentView(contentView);
        // Back and outside taps are both ignored, so the timed dismissal is the only way the
        // dialog closes itself.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (getWindow() != null) {
            // Removing the dim and using a transparent background means only the layout's own
            // content is drawn over the activity. MATCH_PARENT in both directions lets it cover
            // the whole screen.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }

        ambientView = contentView.findViewById(R.id.ambient_view);
        cardView = contentView.findViewById(R.id.iv_card);
        crownView = contentView.findViewById(R.id.iv_crown);
        coinView1 = contentView.findViewById(R.id.iv_coin1);
        coinView2 = contentView.findViewById(R.id.iv_coin2);
        coinView3 = contentView.findViewById(R.id.iv_coin3);
        titleView = contentView.findViewById(R.id.tv_pay_success);
        subtitleView = contentView.findViewById(R.id.tv_pay_success_sub);
        starViews = new ImageView[]{
                contentView.findViewById(R.id.iv_star1),
                contentView.findViewById(R.id.iv_star2),
                contentView.findViewById(R.id.iv_star3),
                contentView.findViewById(R.id.iv_star4)
        };
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each view is null-checked before it is animated, so any view missing from the layout is
        // skipped without breaking the rest of the sequence.
        if (cardView != null) {
            cardView.setScaleX(0f);
            cardView.setScaleY(0f);
            cardView.setAlpha(0f);
            cardView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(500L)
                    .setInterpolator(new OvershootInterpolator(2f))
                    .start();
        }

        if (crownView != null) {
            // Starts the crown 160 dp above its resting place. At density 3 that is -480 px.
            float dropDistance = -crownView.getResources().getDisplayMetrics().density * 160f;
            crownView.setTranslationY(dropDistance);
            crownView.setAlpha(0f);
            // startCrownDrop uses crownView without a null check. It is only posted from inside
            // this non-null branch.
            crownView.postDelayed(this::startCrownDrop, 350L);
        }

        scaleInView(coinView1, 700L);
        scaleInView(coinView2, 850L);
        scaleInView(coinView3, 1000L);
        // Bobbing starts after the last coin's 400 ms scale-in, which ends near 1400 ms.
        handler.postDelayed(this::startCoinBounce, 1500L);

        if (ambientView != null) {
            ambientView.start();
        }

        startStarTwinkle();

        fadeInView(titleView, 450L);
        fadeInView(subtitleView, 600L);

        // Dismissing triggers onStop, which stops the animators. The coin animator, started at
        // 1500 ms with a 3200 ms duration, is therefore cut off there.
        handler.postDelayed(dismissRunnable, DURATION_DEF);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(dismissRunnable);
        if (ambientView != null) {
            ambientView.stop();
        }
        if (starAnimator != null) {
            starAnimator.cancel();
            starAnimator = null;
        }
        if (coinAnimator != null) {
            coinAnimator.cancel();
            coinAnimator = null;
        }
        super.onStop();
    }

    private void startCrownDrop() {
        crownView.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(550L)
                .setInterpolator(new OvershootInterpolator(1.6f))
                .withEndAction(this::tiltCrownBack)
                .start();
    }

    /**
     * Runs when the crown lands. The card squashes to 95% height for 90 ms and springs back, while
     * the crown rotates to 8°, 18° and then settles at 14°. The result is a short impact effect.
     */
    private void tiltCrownBack() {
        if (cardView != null) {
            cardView.animate()
                    .scaleY(0.95f)
                    .setDuration(90L)
                    .withEndAction(this::settleCard)
                    .start();
        }
        crownView.animate()
                .rotation(8f)
                .setDuration(140L)
                .withEndAction(this::tiltCrownForward)
                .start();
    }

    private void tiltCrownForward() {
        crownView.animate()
                .rotation(18f)
                .setDuration(180L)
                .withEndAction(this::tiltCrownReset)
                .start();
    }

    private void tiltCrownReset() {
        crownView.animate()
                .rotation(14f)
                .setDuration(140L)
                .start();
    }

    private void settleCard() {
        cardView.animate()
                .scaleY(1f)
                .setDuration(160L)
                .start();
    }

    private void startCoinBounce() {
        final ImageView[] coins = new ImageView[]{coinView1, coinView2, coinView3};
        final float density = getContext().getResources().getDisplayMetrics().density;
        final float bouncePx = 6f * density;

        coinAnimator = ValueAnimator.ofFloat(0f, 1f);
        // fraction * 2 below gives each coin two full sine cycles over this duration.
        coinAnimator.setDuration(DURATION_DEF);
        coinAnimator.addUpdateListener(animation -> {
            float fraction = (Float) animation.getAnimatedValue();
            for (int i = 0; i < coins.length; i++) {
                ImageView coin = coins[i];
                if (coin == null) {
                    continue;
                }
                // Each coin bobs on a sine wave, shifted by a third of a period from the previous one
                float phase = (fraction * 2f + i * 0.33f) % 1f;
                float offset = (float) Math.sin(phase * 2f * Math.PI) * bouncePx;
                coin.setTranslationY(offset);
            }
        });
        coinAnimator.start();
    }

    private void startStarTwinkle() {
        if (starViews == null) {
            return;
        }
        starAnimator = ValueAnimator.ofFloat(0f, 1f);
        // fraction * 4 in updateStars gives four pulses over this duration.
        starAnimator.setDuration(DURATION_DEF);
        starAnimator.addUpdateListener(animation -> updateStars(animation));
        starAnimator.start();
    }

    private void updateStars(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        for (int i = 0; i < starViews.length; i++) {
            ImageView star = starViews[i];
            if (star == null) {
                continue;
            }
            // Half-sine pulse drives alpha (0.2..1.0) and scale (0.8..1.2)
            float phase = (fraction * 4f + i * 0.5f) % 1f;
            float pulse = (float) Math.sin(phase * Math.PI);
            star.setAlpha(0.2f + pulse * 0.8f);
            float scale = 0.8f + pulse * 0.4f;
            star.setScaleX(scale);
            star.setScaleY(scale);
        }
    }

    private void fadeInView(View view, long startDelay) {
        if (view == null) {
            return;
        }
        // The view starts 40 px low and invisible, then slides up and fades in over 400 ms once
        // the delay passes.
        view.setAlpha(0f);
        view.setTranslationY(40f);
        view.postDelayed(() -> view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(400L)
                .start(), startDelay);
    }

    private void scaleInView(ImageView view, long startDelay) {
        if (view == null) {
            return;
        }
        // The view starts at zero size and invisible. The 3f overshoot makes it swell past full
        // size before settling, which gives a pop effect.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setAlpha(0f);
        view.postDelayed(() -> view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(400L)
                .setInterpolator(new OvershootInterpolator(3f))
                .start(), startDelay);
    }
}
