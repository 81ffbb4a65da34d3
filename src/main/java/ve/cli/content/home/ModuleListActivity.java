/*
 * Builds its whole screen in code: a 52 dp bar with a square back button and a single-line title,
 * and below it a container that takes the remaining height. On first creation it places a
 * ModuleListFragment in the container, with a copy of the intent's extras as its arguments. The
 * fragment can later rename the bar through setPageTitle.
 */
package ve.cli.content.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Hosts ModuleListFragment for a module's or a ranking's "view all" list, under a back bar with the page title. */
public class ModuleListActivity extends AppCompatActivity {
    /**
     * A fixed id lets the fragment manager find the container again when the activity is
     * recreated.
     */
    private static final int CONTAINER_ID = 0xF21003;
    private TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        getWindow().setStatusBarColor(0xFF101010);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(0xFF101010);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Bar height in pixels; the back button is a square of this size.
        int height = Math.round(52 * getResources().getDisplayMetrics().density);
        TextView back = CardBuilder.createTextView(this, "‹", 30, false, 0xFFFFFFFF);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back, new LinearLayout.LayoutParams(height, height));
        title = CardBuilder.createTextView(this, getIntent().getStringExtra("module_title"), 18, true, 0xFFFFFFFF);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 gives the title all the space right of the back button; long
        // titles end in an ellipsis.
        bar.addView(title, new LinearLayout.LayoutParams(0, height, 1));
        page.addView(bar, new LinearLayout.LayoutParams(-1, height));
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        page.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(page);
        // After recreation the fragment manager restores the existing fragment into the container,
        // so adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            ModuleListFragment fragment = new ModuleListFragment();
            Bundle extras = getIntent().getExtras();
            // Copies the extras into a new bundle for the fragment's arguments; with no extras the
            // fragment gets an empty bundle.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commit();
        }
    }

    public void setPageTitle(String name) {
        // Empty or null names are ignored, keeping the title taken from the intent's module_title.
        if (!TextUtils.isEmpty(name)) title.setText(name);
    }
}
