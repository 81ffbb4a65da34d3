/*
 * Checks CategoryTabLayout selection with two tabs, whose listener records each selected tab's
 * fragment class.
 */
package app.ui.widget.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pritafen.carparking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryTabLayoutTest {

    @Test
    public void tabTapSelectsThatTabOnce() {
        CategoryTabLayout layout = new CategoryTabLayout(RuntimeEnvironment.getApplication());
        layout.setTabs(Arrays.asList(
                new CategoryTabLayout.Tab(R.drawable.s2_tab_home, "Home", R.color.s2_tab_text, -1, Object.class, 0),
                new CategoryTabLayout.Tab(R.drawable.s2_tab_feed, "For you", R.color.s2_tab_text, -1, String.class, 1)));
        List<Class<?>> selected = new ArrayList<>();
        layout.setOnTabSelectedListener(tab -> selected.add(tab.fragmentClass));
        // Selecting tab 0 in code must also notify the listener, which puts Object.class first in
        // the list.
        layout.setCurrentTab(0);

        layout.getChildAt(1).performClick();
        // The second tap on the already-selected tab must not notify again, so String.class
        // appears once.
        layout.getChildAt(1).performClick();

        assertEquals(Arrays.asList(Object.class, String.class), selected);
        assertEquals(1, layout.getCurrentTab());
        assertTrue(layout.getChildAt(1).isSelected());
        assertFalse(layout.getChildAt(0).isSelected());
    }
}
