/*
 * Base binding for a tab and pager layout with an included toolbar; it keeps the toolbar binding,
 * the TabLayout and the ViewPager as public final fields, storing the tab parameter under the name
 * tabLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
    public final app.databinding.ToolbarLayoutBinding toolbar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected TabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, app.databinding.ToolbarLayoutBinding toolbar, com.google.android.material.card.MaterialCardView layoutActionAndAddTab, com.google.android.material.tabs.TabLayout tab, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tab;
        this.viewPager = viewPager;
    }
}
