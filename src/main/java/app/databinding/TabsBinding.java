/*
 * Abstract binding base for a tabbed screen. It holds the included toolbar binding, the TabLayout
 * and the ViewPager as public final fields, which TabsBindingImpl fills from its slot array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ToolbarLayoutBinding toolbar, MaterialCardView layoutTab, TabLayout tab,
                          ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tab;
        this.viewPager = viewPager;
    }
}
