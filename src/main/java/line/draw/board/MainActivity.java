/*
 * Hosts the five pages in one container and switches between them from a radio-group tab bar.
 * Checking a tab passes its position in the group to showPage. showPage looks the page up by a tag
 * built from that position, hides every other fragment, and either shows the page or adds a new
 * one. A page made once is kept, with its state, while it is hidden.
 */
package line.draw.board;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import line.draw.board.base.BaseActivity;
import line.draw.board.mine.MineFragment;
import line.draw.board.ui.Page1Fragment;
import line.draw.board.ui.Page2Fragment;
import line.draw.board.ui.Page3Fragment;
import line.draw.board.ui.Page4Fragment;

import second.line.draw.board.R;

/**
 * The main screen: one container, and a bottom tab bar that switches the five pages.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        RadioGroup tabs = findViewById(R.id.tabs);
        // The index is the checked button's position among the group's children, so the tab order
        // in the layout must match newPage's switch; position 2, for example, gives Page3Fragment
        // under the tag page2.
        tabs.setOnCheckedChangeListener((group, checkedId) -> showPage(group.indexOfChild(group.findViewById(checkedId))));
        // Checking the pixel tab from code runs the same listener, which is how the first page
        // gets added.
        tabs.check(R.id.tab_pixel);
    }

    /**
     * A page is created the first time its tab is chosen, and only hidden when another one is.
     */
    private void showPage(int index) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment page = manager.findFragmentByTag("page" + index);
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != page) {
                transaction.hide(fragment);
            }
        }
        if (page == null) {
            transaction.add(R.id.fl_container, newPage(index), "page" + index);
        } else {
            transaction.show(page);
        }
        // commitNow applies the transaction before returning, so a quick second tap finds the tag
        // already present and does not add the page twice.
        transaction.commitNow();
    }

    private static Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new Page1Fragment();
            case 1:
                return new Page2Fragment();
            case 2:
                return new Page3Fragment();
            case 3:
                return new Page4Fragment();
            // Any index past 3 falls through to MineFragment.
            default:
                return new MineFragment();
        }
    }
}
