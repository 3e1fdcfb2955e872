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
    public final ToolbarLayoutBinding toolbarBinding;
    public final com.google.android.material.card.MaterialCardView tabCard;
    public final TabLayout tabLayout;
    public final EditText phoneInput;
    public final TextInputLayout phoneInputLayout;
    public final TextView displayNameText;
    public final ViewPager viewPager;
    /**
     * Arguments are positional, so a subclass must pass them in this order. Each public field
     * keeps the view it was given for the binding's lifetime.
     */
    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding toolbarBinding
        , EditText phoneInput
        , ImageView contactPickerImage
        , com.google.android.material.card.MaterialCardView tabCard
        , TabLayout tabLayout
        , TextInputLayout phoneInputLayout
        , TextView displayNameText
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.phoneInput = phoneInput;
        this.tabCard = tabCard;
        this.tabLayout = tabLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.displayNameText = displayNameText;
        this.viewPager = viewPager;
    }
}
