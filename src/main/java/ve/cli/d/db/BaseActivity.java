/*
 * Offers setContentLayout, which sets the layout and, when asked, adds the fullscreen window flag
 * first; the flag is not cleared here on later calls.
 */
package ve.cli.d.db;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/** Plain screen base for screens without a view model. */
public class BaseActivity extends AppCompatActivity {

    public void setContentLayout(int layoutRes, boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(layoutRes);
    }
}
