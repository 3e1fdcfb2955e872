/*
 * Abstract base for a drawer screen. It keeps the DrawerLayout, the bindings of the included app
 * bar and navigation header, and a RecyclerView as public final fields. Subclasses pass these from
 * their mapped view array, and the field named recyclerView is filled from the recyclerViewBottom
 * argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final AppBarMainBaseBinding appBarMain;
    public final TwoTextBinding navHeader;
    public final RecyclerView recyclerView;

    protected DrawerBinding(
            Object bindingComponent, View root, int localFieldCount,
            DrawerLayout drawerLayout,
            AppBarMainBaseBinding appBarMain,
            TwoTextBinding navHeader,
            NavigationView navView,
            RecyclerView recyclerViewBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.appBarMain = appBarMain;
        this.navHeader = navHeader;
        this.recyclerView = recyclerViewBottom;
    }
}
