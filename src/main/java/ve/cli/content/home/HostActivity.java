/*
 * Hosts one fragment container built in code. The window is laid out edge to edge, and the
 * container pads itself by the system window insets so that content stays clear of the system
 * bars. A SearchPageFragment is added on first creation, and back presses go to its handleBack
 * first.
 */
package ve.cli.content.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class HostActivity extends AppCompatActivity {
    private static final int CONTAINER_ID = 0xF21002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        getWindow().setStatusBarColor(0xFF101010);
        getWindow().setNavigationBarColor(0xFF101010);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        container.setBackgroundColor(0xFF101010);
        // The layout flags let content draw under the status and navigation bars, so this padding
        // keeps children inside the visible area; the insets are returned unconsumed.
        container.setOnApplyWindowInsetsListener((view, insets) -> {
            view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            return insets;
        });
        setContentView(container);
        // This asks for insets again, so the listener runs once the container is attached.
        container.requestApplyInsets();
        // After recreation the fragment manager restores the old fragment, so adding a new one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, new SearchPageFragment()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        // A true result from handleBack means the search page used the press itself, so the
        // activity stays open.
        if (fragment instanceof SearchPageFragment && ((SearchPageFragment) fragment).handleBack()) {
            return;
        }
        super.onBackPressed();
    }
}
