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
   * Parameter txt is stored as titleText, so that text view is reached only through titleText. The
   * toolbar is an included layout's binding.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbar, EditText searchInput, ImageView icon, MaterialCardView card,
      TabLayout tabs, TextInputLayout inputLayout, TextView txt, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.card = card;
    this.tabs = tabs;
    this.inputLayout = inputLayout;
    this.titleText = txt;
    this.viewPager = viewPager;
  }
  public final ToolbarLayoutBinding toolbar;
  public final EditText searchInput;
  public final MaterialCardView card;
  public final TabLayout tabs;
  public final TextInputLayout inputLayout;
  public final TextView titleText;
  public final ViewPager viewPager;
}
