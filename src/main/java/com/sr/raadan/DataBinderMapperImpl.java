/*
 * Maps Android layout resource ids to binding objects for the data binding library, by way of a
 * local id per layout. The static table layoutIds turns each handled R.layout id into a local id
 * from 1 to 82. getDataBinder reads that id, requires the view to carry a tag, and hands the call
 * to one of two switch methods, each covering a block of 50 local ids. Each switch case checks
 * that the tag reads "layout/<name>_0" and wraps the view in the matching binding class, or throws
 * if the tag differs. getLayoutId runs the reverse path, from a tag string through reflection on
 * R.layout back to the resource id, while collectDependencies adds the base adapters mapper from
 * the androidx library.
 */
package com.sr.raadan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

import app.databinding.AccountItemBindingImpl;
import app.databinding.StatementBinding;
import app.databinding.AccountSheetDialogBinding;
import app.databinding.AccountSheetBinding;
import app.databinding.RecyclerContainerBindingImpl;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityBillBinding;
import app.databinding.ActivityCashInRequestBinding;
import app.databinding.PhoneInternetBinding;
import app.databinding.TopUpPaymentBindingImpl;
import app.databinding.RegisterBinding;
import app.databinding.TopUpBindingImpl;
import app.databinding.ConstraintRootBinding;
import app.databinding.CustomerInfoBinding;
import app.databinding.ToolbarFabRecyclerBindingImpl;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.MainDrawerBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TabPagerLayoutBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.SvgItemBindingImpl;
import app.databinding.PhoneTabBinding;
import app.databinding.AgentCardBinding;
import app.databinding.ActivityProfileBindingImpl;
import app.databinding.AddNetworkBindingImpl;
import app.databinding.PaymentSearchBinding;
import app.databinding.AddCardFormBinding;
import app.databinding.AddCustomerBinding;
import app.databinding.AccountHeaderBinding;
import app.databinding.AccountCardBindingImpl;
import app.databinding.AppBarMainBinding;
import app.databinding.DialogListBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.CustomerListBinding;
import app.databinding.CustomerCardBinding;
import app.databinding.TransferBindingImpl;
import app.databinding.TransactionCardBindingImpl;
import app.databinding.WirelessNetworkItemBindingImpl;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.WclassItemBinding;
import app.databinding.WirelessItemBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.FragmentServiceBindingImpl;
import app.databinding.FragmentMyWirelessBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.FragmentCustomerSimpletiesBinding;
import app.databinding.PaymentBinding;
import app.databinding.PaymentItemBinding;
import app.databinding.PaymentSectionBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.FragmentBaseWholesaleBillingBinding;
import app.databinding.HistorySimItemBinding;
import app.databinding.InputFormBindingImpl;
import app.databinding.RegionItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShadowItemBinding;
import app.databinding.InfoItemBinding;
import app.databinding.IconBitmapBinding;
import app.databinding.ItemImageBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.OfferItem2Binding;
import app.databinding.OfferItemBindingImpl;
import app.databinding.OfferItemooBinding;
import app.databinding.YmOfferItemBinding;
import app.databinding.ServiceGridBindingImpl;
import app.databinding.TopUpItemBindingImpl;
import app.databinding.TopUpRefreshBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.SimLostFormBinding;
import app.databinding.ListViewItemBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.BillPaymentBinding;
import app.databinding.ToolbarBinding;
import app.databinding.WcategoryItemAllBinding;
import app.databinding.RegisterFormBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances carry no state of their own, since every field is static, so any number of instances
 * share the one lookup table. The class adds no checks beyond what the DataBinderMapper methods it
 * overrides ask for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Its value 67 fills the only gap between LAYOUT_MYWIRELESSITEM (66) and LAYOUT_NOTIFICATIONITEM
   * (68). With it in place, the 82 constants use each value from 1 to 82 exactly once, so no two
   * layouts share a switch case.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 67;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder and getLayoutId both read 0 as "not handled here", so a constant with value 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACCOUNTITEM = 1;

  private static final int LAYOUT_ACCOUNTSEARCHDIALOG = 2;

  private static final int LAYOUT_ACCOUNTSHEETDIALOG = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSHEET = 4;

  private static final int LAYOUT_ACTIVITYAGENTLIST = 5;

  private static final int LAYOUT_ACTIVITYAGENTREGISTER = 6;

  private static final int LAYOUT_ACTIVITYBILL = 7;

  private static final int LAYOUT_ACTIVITYCASHINREQUEST = 8;

  private static final int LAYOUT_ACTIVITYCHECKINTERNETYM = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMSIM = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMERREGISTER = 12;

  private static final int LAYOUT_ACTIVITYCUSTOMERSMANAGER = 13;

  private static final int LAYOUT_ACTIVITYHISTORY = 14;

  private static final int LAYOUT_ACTIVITYHISTORYMINI = 15;

  private static final int LAYOUT_ACTIVITYHOME = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAINTRANSFERTOACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYMYWIRELESSMANAGER = 19;

  private static final int LAYOUT_ACTIVITYNEWSIM = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYSIM = 24;

  private static final int LAYOUT_ACTIVITYSYNC = 25;

  private static final int LAYOUT_ACTIVITYWATERELECTBILL = 26;

  private static final int LAYOUT_ACTIVITYWELCOM = 27;

  private static final int LAYOUT_ACTIVITYWHOLESALEBILLING = 28;

  private static final int LAYOUT_AGENTITEM = 29;

  private static final int LAYOUT_APPBARMAIN = 30;

  private static final int LAYOUT_BILLITEM = 31;

  private static final int LAYOUT_CALLINGLAYOUT = 32;

  private static final int LAYOUT_CONTENTMAIN = 33;

  private static final int LAYOUT_CUSTOMERDEVICESDIALOG = 34;

  private static final int LAYOUT_CUSTOMERDEVICESITEM = 35;

  private static final int LAYOUT_CUSTOMERLISTITEM = 36;

  private static final int LAYOUT_CUSTOMERSIMPLETIESITEM = 37;

  private static final int LAYOUT_DEVICESITEM = 38;

  private static final int LAYOUT_DIALOGLIST = 39;

  private static final int LAYOUT_FRAGMENTADDNETWORK = 40;

  private static final int LAYOUT_FRAGMENTBASEOFFER = 41;

  private static final int LAYOUT_FRAGMENTBASEPAYMENT = 42;

  private static final int LAYOUT_FRAGMENTBASEWHOLESALEBILLING = 43;

  private static final int LAYOUT_FRAGMENTCUSTOMERDEVICES = 44;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 45;

  private static final int LAYOUT_FRAGMENTCUSTOMERSIMPLETIES = 46;

  private static final int LAYOUT_FRAGMENTHISTORY = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTMYWIRELESS = 49;

  /**
   * This is the highest id in the first block: (50 - 1) / 50 = 0 in getDataBinder, so
   * internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_FRAGMENTSERVICE = 50;

  /**
   * This is the lowest id in the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSIMLOST = 51;

  private static final int LAYOUT_FRAGMENTSIMNEW = 52;

  private static final int LAYOUT_FRAGMENTTRANSFERTOACCOUNT = 53;

  private static final int LAYOUT_FRAGMENTTRANSFERTOACCOUNTLIST = 54;

  private static final int LAYOUT_FRAGMENTWCATEGORYLIST = 55;

  private static final int LAYOUT_FRAGMENTWCLASSLIST = 56;

  private static final int LAYOUT_FRAGMENTYMOFFER = 57;

  private static final int LAYOUT_FRAGMENTYMPAYMENT = 58;

  private static final int LAYOUT_HISTORYPAYMENTITEM = 59;

  private static final int LAYOUT_HISTORYSIMITEM = 60;

  private static final int LAYOUT_HOREZINTALVIEWITEM = 61;

  private static final int LAYOUT_INFOITEM = 62;

  private static final int LAYOUT_LAYOUTPAYMENT = 63;

  private static final int LAYOUT_LISTVIEWITEM = 64;

  private static final int LAYOUT_MYTOOLBARLAYOUT = 65;

  private static final int LAYOUT_MYWIRELESSITEM = 66;

  private static final int LAYOUT_NOTIFICATIONITEM = 68;

  private static final int LAYOUT_OFFERITEM = 69;

  private static final int LAYOUT_OFFERITEM2 = 70;

  private static final int LAYOUT_OFFERITEMOO = 71;

  private static final int LAYOUT_PAGEVIEWITEM = 72;

  private static final int LAYOUT_REGIONITEM = 73;

  private static final int LAYOUT_SETTINGSACTIVITY = 74;

  private static final int LAYOUT_SIMIMAGEROW = 75;

  private static final int LAYOUT_TRANSFERTOACCOUNTITEM = 76;

  private static final int LAYOUT_VIEWITEM = 77;

  private static final int LAYOUT_WCATEGORYITEM = 78;

  private static final int LAYOUT_WCATEGORYITEMALL = 79;

  private static final int LAYOUT_WCLASSITEM = 80;

  private static final int LAYOUT_WIRELESSITEM = 81;

  /**
   * This is the largest local id. (82 - 1) / 50 = 1, so every id in the table falls to method
   * index 0 or 1, and no third lookup method is reached.
   */
  private static final int LAYOUT_YMOFFERITEM = 82;

  /**
   * The table maps R.layout resource ids to the LAYOUT_ constants. The initial capacity 82 equals
   * the number of puts below, so filling it needs no resizing. A layout absent from this table
   * yields 0 from get, which makes getDataBinder return null and getLayoutId return 0 for it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(82);

  static {
    // The static block runs once when the class loads, before any method can read the table. It
    // makes exactly one put per LAYOUT_ constant, and every later use of layoutIds in this class
    // is a get, so the table does not change afterwards. A layout needs three things to be
    // handled: a constant, a put here, and a case in the switch method picked by (id - 1) / 50.
    // With a put but no case, getDataBinder returns null for that layout while getLayoutId still
    // returns its id.
    layoutIds.put(R.layout.account_item, LAYOUT_ACCOUNTITEM);
    layoutIds.put(R.layout.account_search_dialog, LAYOUT_ACCOUNTSEARCHDIALOG);
    layoutIds.put(R.layout.account_sheet_dialog, LAYOUT_ACCOUNTSHEETDIALOG);
    layoutIds.put(R.layout.activity_account_sheet, LAYOUT_ACTIVITYACCOUNTSHEET);
    layoutIds.put(R.layout.activity_agent_list, LAYOUT_ACTIVITYAGENTLIST);
    layoutIds.put(R.layout.activity_agent_register, LAYOUT_ACTIVITYAGENTREGISTER);
    layoutIds.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    layoutIds.put(R.layout.activity_cash_in_request, LAYOUT_ACTIVITYCASHINREQUEST);
    layoutIds.put(R.layout.activity_check_internet_ym, LAYOUT_ACTIVITYCHECKINTERNETYM);
    layoutIds.put(R.layout.activity_confirm_payment, LAYOUT_ACTIVITYCONFIRMPAYMENT);
    layoutIds.put(R.layout.activity_confirm_sim, LAYOUT_ACTIVITYCONFIRMSIM);
    layoutIds.put(R.layout.activity_customer_register, LAYOUT_ACTIVITYCUSTOMERREGISTER);
    layoutIds.put(R.layout.activity_customers_manager, LAYOUT_ACTIVITYCUSTOMERSMANAGER);
    layoutIds.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    layoutIds.put(R.layout.activity_history_mini, LAYOUT_ACTIVITYHISTORYMINI);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main_transfer_to_account, LAYOUT_ACTIVITYMAINTRANSFERTOACCOUNT);
    layoutIds.put(R.layout.activity_my_wireless_manager, LAYOUT_ACTIVITYMYWIRELESSMANAGER);
    layoutIds.put(R.layout.activity_new_sim, LAYOUT_ACTIVITYNEWSIM);
    layoutIds.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_sim, LAYOUT_ACTIVITYSIM);
    layoutIds.put(R.layout.activity_sync, LAYOUT_ACTIVITYSYNC);
    layoutIds.put(R.layout.activity_water_elect_bill, LAYOUT_ACTIVITYWATERELECTBILL);
    layoutIds.put(R.layout.activity_welcom, LAYOUT_ACTIVITYWELCOM);
    layoutIds.put(R.layout.activity_wholesale_billing, LAYOUT_ACTIVITYWHOLESALEBILLING);
    layoutIds.put(R.layout.agent_item, LAYOUT_AGENTITEM);
    layoutIds.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    layoutIds.put(R.layout.bill_item, LAYOUT_BILLITEM);
    layoutIds.put(R.layout.calling_layout, LAYOUT_CALLINGLAYOUT);
    layoutIds.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    layoutIds.put(R.layout.customer_devices_dialog, LAYOUT_CUSTOMERDEVICESDIALOG);
    layoutIds.put(R.layout.customer_devices_item, LAYOUT_CUSTOMERDEVICESITEM);
    layoutIds.put(R.layout.customer_list_item, LAYOUT_CUSTOMERLISTITEM);
    layoutIds.put(R.layout.customer_simpleties_item, LAYOUT_CUSTOMERSIMPLETIESITEM);
    layoutIds.put(R.layout.devices_item, LAYOUT_DEVICESITEM);
    layoutIds.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    layoutIds.put(R.layout.fragment_add_network, LAYOUT_FRAGMENTADDNETWORK);
    layoutIds.put(R.layout.fragment_base_offer, LAYOUT_FRAGMENTBASEOFFER);
    layoutIds.put(R.layout.fragment_base_payment, LAYOUT_FRAGMENTBASEPAYMENT);
    layoutIds.put(R.layout.fragment_base_wholesale_billing, LAYOUT_FRAGMENTBASEWHOLESALEBILLING);
    layoutIds.put(R.layout.fragment_customer_devices, LAYOUT_FRAGMENTCUSTOMERDEVICES);
    layoutIds.put(R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    layoutIds.put(R.layout.fragment_customer_simpleties, LAYOUT_FRAGMENTCUSTOMERSIMPLETIES);
    layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_my_wireless, LAYOUT_FRAGMENTMYWIRELESS);
    layoutIds.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    layoutIds.put(R.layout.fragment_sim_lost, LAYOUT_FRAGMENTSIMLOST);
    layoutIds.put(R.layout.fragment_sim_new, LAYOUT_FRAGMENTSIMNEW);
    layoutIds.put(R.layout.fragment_transfer_to_account, LAYOUT_FRAGMENTTRANSFERTOACCOUNT);
    layoutIds.put(R.layout.fragment_transfer_to_account_list, LAYOUT_FRAGMENTTRANSFERTOACCOUNTLIST);
    layoutIds.put(R.layout.fragment_wcategory_list, LAYOUT_FRAGMENTWCATEGORYLIST);
    layoutIds.put(R.layout.fragment_wclass_list, LAYOUT_FRAGMENTWCLASSLIST);
    layoutIds.put(R.layout.fragment_ym_offer, LAYOUT_FRAGMENTYMOFFER);
    layoutIds.put(R.layout.fragment_ym_payment, LAYOUT_FRAGMENTYMPAYMENT);
    layoutIds.put(R.layout.history_payment_item, LAYOUT_HISTORYPAYMENTITEM);
    layoutIds.put(R.layout.history_sim_item, LAYOUT_HISTORYSIMITEM);
    layoutIds.put(R.layout.horezintal_view_item, LAYOUT_HOREZINTALVIEWITEM);
    layoutIds.put(R.layout.info_item, LAYOUT_INFOITEM);
    layoutIds.put(R.layout.layout_payment, LAYOUT_LAYOUTPAYMENT);
    layoutIds.put(R.layout.list_view_item, LAYOUT_LISTVIEWITEM);
    layoutIds.put(R.layout.my_toolbar_layout, LAYOUT_MYTOOLBARLAYOUT);
    layoutIds.put(R.layout.my_wireless_item, LAYOUT_MYWIRELESSITEM);
    // nav_header_main maps to LAYOUT_NAVHEADERMAIN (67), so this entry follows the order of layout
    // names, not the order of ids.
    layoutIds.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    layoutIds.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    layoutIds.put(R.layout.offer_item, LAYOUT_OFFERITEM);
    layoutIds.put(R.layout.offer_item2, LAYOUT_OFFERITEM2);
    layoutIds.put(R.layout.offer_itemoo, LAYOUT_OFFERITEMOO);
    layoutIds.put(R.layout.pageview_item, LAYOUT_PAGEVIEWITEM);
    layoutIds.put(R.layout.region_item, LAYOUT_REGIONITEM);
    layoutIds.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    layoutIds.put(R.layout.sim_image_row, LAYOUT_SIMIMAGEROW);
    layoutIds.put(R.layout.transfer_to_account_item, LAYOUT_TRANSFERTOACCOUNTITEM);
    layoutIds.put(R.layout.view_item, LAYOUT_VIEWITEM);
    layoutIds.put(R.layout.wcategory_item, LAYOUT_WCATEGORYITEM);
    layoutIds.put(R.layout.wcategory_item_all, LAYOUT_WCATEGORYITEMALL);
    layoutIds.put(R.layout.wclass_item, LAYOUT_WCLASSITEM);
    layoutIds.put(R.layout.wireless_item, LAYOUT_WIRELESSITEM);
    layoutIds.put(R.layout.ym_offer_item, LAYOUT_YMOFFERITEM);
  }

  /**
   * This method resolves local ids 1 to 50, one switch case per id, and every id in that range has
   * a case. getDataBinder calls it only after confirming the tag is not null, and only with an id
   * whose (id - 1) / 50 is 0. Each case either returns a new binding built on the given component
   * and view, or throws IllegalArgumentException. The method never returns a cached binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch works on the local id, not the R.layout id, so the case labels stay small, dense
    // constants.
    switch(internalId) {
      case  LAYOUT_ACCOUNTITEM: {
        // The literal's equals is called instead of tag.equals, so a tag that is not a String, or
        // a String with another text, simply fails to match. Only the text
        // "layout/account_item_0", ending in _0, is accepted. A tag with any other suffix reaches
        // the throw below even though its layout is handled.
        if ("layout/account_item_0".equals(tag)) {
          return new AccountItemBindingImpl(component, view);
        }
        // String concatenation prints the received tag through its toString, so the message shows
        // whatever object the view carried, even if it is not a String.
        throw new IllegalArgumentException("The tag for account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTSEARCHDIALOG: {
        if ("layout/account_search_dialog_0".equals(tag)) {
          // The class built for a layout is fixed here and need not share the layout's name. Here
          // account_search_dialog yields a StatementBinding, and callers receive that type.
          return new StatementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTSHEETDIALOG: {
        if ("layout/account_sheet_dialog_0".equals(tag)) {
          return new AccountSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSHEET: {
        if ("layout/activity_account_sheet_0".equals(tag)) {
          return new AccountSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTLIST: {
        if ("layout/activity_agent_list_0".equals(tag)) {
          return new RecyclerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTREGISTER: {
        if ("layout/activity_agent_register_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILL: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new ActivityBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHINREQUEST: {
        if ("layout/activity_cash_in_request_0".equals(tag)) {
          return new ActivityCashInRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_in_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINTERNETYM: {
        if ("layout/activity_check_internet_ym_0".equals(tag)) {
          return new PhoneInternetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_internet_ym is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPAYMENT: {
        if ("layout/activity_confirm_payment_0".equals(tag)) {
          return new TopUpPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMSIM: {
        if ("layout/activity_confirm_sim_0".equals(tag)) {
          return new TopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_sim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERREGISTER: {
        if ("layout/activity_customer_register_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERSMANAGER: {
        if ("layout/activity_customers_manager_0".equals(tag)) {
          // TabsBindingImpl is also returned for activity_sim, so a change to that class affects
          // both layouts.
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customers_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ToolbarFabRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYMINI: {
        if ("layout/activity_history_mini_0".equals(tag)) {
          // ToolbarRecyclerBindingImpl also serves activity_notification_list, so both layouts
          // depend on the same binding fields.
          return new ToolbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTRANSFERTOACCOUNT: {
        if ("layout/activity_main_transfer_to_account_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_transfer_to_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWIRELESSMANAGER: {
        if ("layout/activity_my_wireless_manager_0".equals(tag)) {
          return new TabPagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wireless_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSIM: {
        if ("layout/activity_new_sim_0".equals(tag)) {
          // AddCardFormBinding is also built for fragment_sim_new in the second method, so both
          // layouts share one binding class.
          return new AddCardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_sim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ToolbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIM: {
        if ("layout/activity_sim_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNC: {
        if ("layout/activity_sync_0".equals(tag)) {
          return new TopUpRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERELECTBILL: {
        if ("layout/activity_water_elect_bill_0".equals(tag)) {
          return new BillPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_elect_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOM: {
        if ("layout/activity_welcom_0".equals(tag)) {
          return new SvgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLESALEBILLING: {
        if ("layout/activity_wholesale_billing_0".equals(tag)) {
          return new PhoneTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wholesale_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENTITEM: {
        if ("layout/agent_item_0".equals(tag)) {
          return new AgentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLITEM: {
        if ("layout/bill_item_0".equals(tag)) {
          return new TopUpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLINGLAYOUT: {
        if ("layout/calling_layout_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calling_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          // SimpleLinearBinding is also returned for customer_devices_dialog, two cases below.
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERDEVICESDIALOG: {
        if ("layout/customer_devices_dialog_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_devices_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERDEVICESITEM: {
        if ("layout/customer_devices_item_0".equals(tag)) {
          return new CustomerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_devices_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERLISTITEM: {
        if ("layout/customer_list_item_0".equals(tag)) {
          return new CustomerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERSIMPLETIESITEM: {
        if ("layout/customer_simpleties_item_0".equals(tag)) {
          return new AccountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_simpleties_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESITEM: {
        if ("layout/devices_item_0".equals(tag)) {
          return new DeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNETWORK: {
        if ("layout/fragment_add_network_0".equals(tag)) {
          return new AddNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEOFFER: {
        if ("layout/fragment_base_offer_0".equals(tag)) {
          return new PaymentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAYMENT: {
        if ("layout/fragment_base_payment_0".equals(tag)) {
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEWHOLESALEBILLING: {
        if ("layout/fragment_base_wholesale_billing_0".equals(tag)) {
          return new FragmentBaseWholesaleBillingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_wholesale_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERDEVICES: {
        if ("layout/fragment_customer_devices_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERLIST: {
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new CustomerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSIMPLETIES: {
        if ("layout/fragment_customer_simpleties_0".equals(tag)) {
          return new FragmentCustomerSimpletiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_simpleties is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          // RecyclerBindingImpl is also built for fragment_transfer_to_account_list and
          // fragment_wclass_list, so three layouts share this class.
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWIRELESS: {
        if ("layout/fragment_my_wireless_0".equals(tag)) {
          return new FragmentMyWirelessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wireless is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id with no case. That cannot happen through getDataBinder,
    // since ids 1 to 50 all have cases, and a case either returns or throws.
    return null;
  }

  /**
   * Resolves internal ids 51 to 82, with the same tag rule as internalGetViewDataBinding0. It also
   * holds LAYOUT_NAVHEADERMAIN, whose value 67 places it here even though it is declared at the
   * top of the class.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch covers local ids 51 to 82, every one with a case, and applies the same rule:
    // return a new binding on a matching tag, throw on any other.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSIMLOST: {
        if ("layout/fragment_sim_lost_0".equals(tag)) {
          return new SimLostFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sim_lost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMNEW: {
        if ("layout/fragment_sim_new_0".equals(tag)) {
          return new AddCardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sim_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERTOACCOUNT: {
        if ("layout/fragment_transfer_to_account_0".equals(tag)) {
          return new TransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERTOACCOUNTLIST: {
        if ("layout/fragment_transfer_to_account_list_0".equals(tag)) {
          // This is the second of three layouts that yield RecyclerBindingImpl, with
          // fragment_history and fragment_wclass_list.
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWCATEGORYLIST: {
        if ("layout/fragment_wcategory_list_0".equals(tag)) {
          return new AddCustomerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wcategory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWCLASSLIST: {
        if ("layout/fragment_wclass_list_0".equals(tag)) {
          // This is the third layout mapped to RecyclerBindingImpl.
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wclass_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYMOFFER: {
        if ("layout/fragment_ym_offer_0".equals(tag)) {
          return new ServiceGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYMPAYMENT: {
        if ("layout/fragment_ym_payment_0".equals(tag)) {
          return new PaymentSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ym_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYPAYMENTITEM: {
        if ("layout/history_payment_item_0".equals(tag)) {
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYSIMITEM: {
        if ("layout/history_sim_item_0".equals(tag)) {
          return new HistorySimItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for history_sim_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOREZINTALVIEWITEM: {
        if ("layout/horezintal_view_item_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horezintal_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOITEM: {
        if ("layout/info_item_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENT: {
        if ("layout/layout_payment_0".equals(tag)) {
          return new InputFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWITEM: {
        if ("layout/list_view_item_0".equals(tag)) {
          return new ListViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTOOLBARLAYOUT: {
        if ("layout/my_toolbar_layout_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWIRELESSITEM: {
        if ("layout/my_wireless_item_0".equals(tag)) {
          return new WirelessNetworkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_wireless_item is invalid. Received: " + tag);
      }
      // This case sits in id order (67), between LAYOUT_MYWIRELESSITEM and
      // LAYOUT_NOTIFICATIONITEM. Its tag uses the layout name nav_header_main.
      case  LAYOUT_NAVHEADERMAIN: {
        // As in every other case, only the _0 variant of the tag matches, and the case builds an
        // AccountHeaderBinding around the view.
        if ("layout/nav_header_main_0".equals(tag)) {
          return new AccountHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEM: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEM2: {
        if ("layout/offer_item2_0".equals(tag)) {
          return new OfferItem2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEMOO: {
        if ("layout/offer_itemoo_0".equals(tag)) {
          return new OfferItemooBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_itemoo is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEVIEWITEM: {
        if ("layout/pageview_item_0".equals(tag)) {
          return new ShadowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pageview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REGIONITEM: {
        if ("layout/region_item_0".equals(tag)) {
          return new RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for region_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMIMAGEROW: {
        if ("layout/sim_image_row_0".equals(tag)) {
          return new IconBitmapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_image_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERTOACCOUNTITEM: {
        if ("layout/transfer_to_account_item_0".equals(tag)) {
          return new TransactionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transfer_to_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEM: {
        if ("layout/view_item_0".equals(tag)) {
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WCATEGORYITEM: {
        if ("layout/wcategory_item_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wcategory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WCATEGORYITEMALL: {
        if ("layout/wcategory_item_all_0".equals(tag)) {
          return new WcategoryItemAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wcategory_item_all is invalid. Received: " + tag);
      }
      case  LAYOUT_WCLASSITEM: {
        if ("layout/wclass_item_0".equals(tag)) {
          return new WclassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wclass_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIRELESSITEM: {
        if ("layout/wireless_item_0".equals(tag)) {
          return new WirelessItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wireless_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YMOFFERITEM: {
        if ("layout/ym_offer_item_0".equals(tag)) {
          return new YmOfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ym_offer_item is invalid. Received: " + tag);
      }
    }
    // As in the first method, this line is reached only for an id outside 51 to 82, which
    // getDataBinder never passes.
    return null;
  }

  /**
   * This returns the other mappers to be used together with this one. Each call builds a new list
   * holding a new instance of the androidx base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This overload handles a layout inflated to a single root view. Trace: for a view inflated from
   * R.layout.fragment_sim_lost whose tag is "layout/fragment_sim_lost_0", the table gives 51, the
   * method index is (51 - 1) / 50 = 1, and internalGetViewDataBinding1 returns a
   * SimLostFormBinding. For a layout not in the table, it returns null without looking at the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which the check below treats as a layout not handled by this mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag is read only after this check, so an untagged view from a layout that is not handled
    // here gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only input used to confirm which layout variant the view came
      // from.
      final Object tag = view.getTag();
      // A handled layout with an untagged root fails here, before either switch method runs. That
      // is why both switch methods can pass the tag straight to equals.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local ids 1 to 50 give (id - 1) / 50 = 0. Subtracting 1 keeps id 50 in this block, since
      // 50 / 50 would be 1.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Local ids 51 to 82 give 1. No entry in the table produces a larger index, because the top
      // id 82 gives 81 / 50 = 1.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // This is reached only when the layout is not in the table, since the two index checks above
    // cover every id the table holds.
    return null;
  }

  /**
   * This overload takes several root views for one layout id. It never builds a binding: it either
   * throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks short-circuit in order. A null or empty array, or a layout absent from the table,
    // skips the tag test, so views[0] is read only when it exists. Only the first view's tag is
    // checked; the other views are not examined.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every call that does not throw returns null, whatever the layout id.
    return null;
  }

  /**
   * Turns a root tag "layout/<name>_0" back into its R.layout id. Returns 0 for a null tag, a
   * tag of another shape, or a layout this class does not handle.
   */
  @Override
  public int getLayoutId(String tag) {
    // All three shape checks run before any reflection, so a tag such as "layout/wclass_item_1"
    // returns 0 at once.
    if(tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The substring drops the 7 characters of "layout/" and the 2 of "_0". For
      // "layout/offer_item2_0" it leaves "offer_item2", which is looked up as a public static
      // field of R.layout. getInt(null) reads it without an instance because the field is static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The reflection lookup alone would accept any layout in R.layout. This check limits the
      // answer to the 82 layouts in the table, so a layout that exists but is not handled here
      // still gives 0.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching public field in R.layout raises NoSuchFieldException, a
      // ReflectiveOperationException, and ends here as 0, the same answer as for a malformed tag.
      return 0;
    }
  }

  /**
   * Names a variable id. Every layout here has a single variable, and all of them use id 1; id 0
   * stands for all variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only the two fixed ids below have names; the method reads no table.
    switch(localId) {
      case 0:
        return "_all";
      case 1:
        return "item";
      // Any id other than 0 or 1, negative ones included, has no name here and yields null.
      default:
        return null;
    }
  }
}
