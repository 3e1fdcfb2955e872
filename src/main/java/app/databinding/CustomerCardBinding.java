/*
 * Fills a customer card from a Gson JsonObject: the CustomerName, ActiveDevicesCount and
 * UnactiveDevicesCount members feed three text views. setSummary or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and, when
 * a bit is set, reads the members and hands the texts to BindingAdapters.setText. The constructor
 * calls invalidateAll last, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

import adapters.BindingAdapters;

public class CustomerCardBinding extends CustomerCardBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The card view and the options image have ids and take slots 4 and 5; slots 0 to 3 hold
        // the root and the three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.img_options, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final com.sr.raadan.customview.SmartTextView customerNameText;
    @NonNull
    private final android.widget.TextView activeDevicesText;
    @NonNull
    private final android.widget.TextView inactiveDevicesText;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setSummary made during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.google.gson.JsonObject summary = this.summary;
        // other state values
        com.google.gson.JsonElement summaryUnactiveDevicesCount = null;
        com.google.gson.JsonElement summaryActiveDevicesCount = null;
        java.lang.String summaryUnactiveDevicesCountJavaLangStringNull = null;
        java.lang.String summaryActiveDevicesCountJavaLangStringNull = null;
        java.lang.String inactiveDevicesLabel = null;
        com.google.gson.JsonElement summaryCustomerName = null;
        java.lang.String activeDevicesLabel = null;
        java.lang.String summaryCustomerNameJavaLangStringNull = null;

        // Mask 0x3 covers bit 0x1 from setSummary and bit 0x2 from invalidateAll. After setSummary
        // alone the flags are 0x1, 0x1 & 0x3 is nonzero, and every text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (summary != null) {
                    // read summary.UnactiveDevicesCount
                    summaryUnactiveDevicesCount = summary.get("UnactiveDevicesCount");
                    // read summary.CustomerName
                    summaryCustomerName = summary.get("CustomerName");
                    // read summary.ActiveDevicesCount
                    summaryActiveDevicesCount = summary.get("ActiveDevicesCount");
                }


                // toString gives the element's JSON text, so a count of 5 becomes 5. A missing
                // member or a null summary leaves the string null.
                if (summaryUnactiveDevicesCount != null) {
                    // read summary.UnactiveDevicesCount.toString()
                    summaryUnactiveDevicesCountJavaLangStringNull = summaryUnactiveDevicesCount.toString();
                }
                // getAsString reads the name as a plain string.
                if (summaryCustomerName != null) {
                    // read summary.CustomerName.getAsString()
                    summaryCustomerNameJavaLangStringNull = summaryCustomerName.getAsString();
                }
                if (summaryActiveDevicesCount != null) {
                    // read summary.ActiveDevicesCount.toString()
                    summaryActiveDevicesCountJavaLangStringNull = summaryActiveDevicesCount.toString();
                }


                // read ("أجهزة موقفة : ") + (summary.UnactiveDevicesCount.toString())
                inactiveDevicesLabel = ("أجهزة موقفة : ") + (summaryUnactiveDevicesCountJavaLangStringNull);
                // read ("أجهزة نشطة : ") + (summary.ActiveDevicesCount.toString())
                activeDevicesLabel = ("أجهزة نشطة : ") + (summaryActiveDevicesCountJavaLangStringNull);
        }
        // A missing count still yields a label, because joining a null String to the prefix
        // appends the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text reaches each view only through BindingAdapters.setText, so null text is
            // handled there.
            BindingAdapters.setText(this.customerNameText, summaryCustomerNameJavaLangStringNull);
            BindingAdapters.setText(this.activeDevicesText, activeDevicesLabel);
            BindingAdapters.setText(this.inactiveDevicesText, inactiveDevicesLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CustomerCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class as the card view and slot 5 as the options image. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings found these views by their tags; each tag is cleared once the view is held.
        this.rootLayout.setTag(null);
        this.customerNameText = (com.sr.raadan.customview.SmartTextView) bindings[1];
        this.customerNameText.setTag(null);
        this.activeDevicesText = (android.widget.TextView) bindings[2];
        this.activeDevicesText.setTag(null);
        this.inactiveDevicesText = (android.widget.TextView) bindings[3];
        this.inactiveDevicesText.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll comes last so the first
        // pass reads fully assigned fields.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so the next pass rebuilds every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setSummary((com.google.gson.JsonObject) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSummary(@Nullable com.google.gson.JsonObject Summary) {
        // The field is set first, then the flag, then requestRebind, so the scheduled pass reads
        // this summary.
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
