/*
 * Abstract data-binding holder for the tabbed main screen. It keeps the included toolbar's
 * binding, a phone input and its input layout, the tab card, the tab bar, a text view and the view
 * pager as public final fields. A subclass passes them in from the mapped layout, and screen code
 * reads the fields directly because no binding variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MainTabsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Parameter txt is stored as displayNameText, so that text view is reached only through
   * displayNameText. The toolbar is an included layout's binding.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, EditText phoneInput, ImageView icon, MaterialCardView tabCard,
      TabLayout tabs, TextInputLayout phoneInputLayout, TextView txt, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.phoneInput = phoneInput;
    this.tabCard = tabCard;
    this.tabs = tabs;
    this.phoneInputLayout = phoneInputLayout;
    this.displayNameText = txt;
    this.viewPager = viewPager;
  }
  /**
   * Views inside the toolbar are reached through this nested binding, not through fields on this
   * class.
   */
  public final ToolbarLayoutBinding toolbar;
  public final EditText phoneInput;
  public final MaterialCardView tabCard;
  public final TabLayout tabs;
  public final TextInputLayout phoneInputLayout;
  public final TextView displayNameText;
  public final ViewPager viewPager;
}
