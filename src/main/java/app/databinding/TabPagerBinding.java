/*
 * Base binding for a tabbed pager screen: it stores the included toolbar binding, the TabLayout
 * and the ViewPager in public final fields, and the constructor's tab argument becomes the
 * tabLayout field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final app.databinding.ToolbarLayoutBinding toolbar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, app.databinding.ToolbarLayoutBinding toolbar, com.google.android.material.card.MaterialCardView layoutActionAndAddTab, com.google.android.material.tabs.TabLayout tab, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tab;
        this.viewPager = viewPager;
    }
}
