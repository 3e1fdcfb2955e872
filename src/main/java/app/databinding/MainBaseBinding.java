package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MainBaseBinding extends ViewDataBinding {
    /**
     * Binding of an included toolbar layout, exposed so callers can reach its views directly.
     */
    public final ToolbarLayoutBinding includedLayout;
    public final com.google.android.material.card.MaterialCardView materialCardView;
    public final TabLayout tabLayout;
    public final EditText editText;
    public final TextInputLayout textInputLayout;
    public final TextView textView;
    public final ViewPager viewPager;
    /**
     * Arguments are positional, so a subclass must pass them in this order. Each public field
     * keeps the view it was given for the binding's lifetime.
     */
    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding includedLayout
        , EditText editText
        , ImageView imageView24
        , com.google.android.material.card.MaterialCardView materialCardView
        , TabLayout tabLayout
        , TextInputLayout textInputLayout
        , TextView textView
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.editText = editText;
        this.materialCardView = materialCardView;
        this.tabLayout = tabLayout;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
