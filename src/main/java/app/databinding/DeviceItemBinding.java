/*
 * Binds a device row from a Gson JsonObject. setDevice stores the object in the inherited data
 * field, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the DeviceId and
 * DeviceName members and writes two labelled texts through BindingAdapters.setText. Dirty flags
 * are read and cleared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.raadan.alsofi.R;

import adapters.BindingAdapters;

public class DeviceItemBinding extends CardOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Five slots: 0 is the root card, 1 and 2 are the two text views found through their
        // binding tags, and 3 and 4 are the status view and options image listed here by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_status, 3);
        viewsWithIds.put(R.id.img_options, 4);
    }

    @NonNull
    private final TextView deviceIdText;

    @NonNull
    private final TextView deviceNameText;

    private long dirtyFlags = -1L;

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third base argument of 0 means no observable local fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0, (CardView) bindings[0]
                , (ImageView) bindings[4]
                , (View) bindings[3]
        );
        this.cardView.setTag(null);
        this.deviceIdText = (TextView) bindings[1];
        this.deviceIdText.setTag(null);
        this.deviceNameText = (TextView) bindings[2];
        this.deviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, so the caller knows the
        // value was not applied.
        if (1 == variableId) {
            setDevice((com.google.gson.JsonObject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable com.google.gson.JsonObject Device) {
        this.data = Device;
        synchronized (this) {
            // Example: after the constructor's invalidateAll the flags are 0x2, and setDevice
            // turns them into 0x3. Either bit passes the 0x3 mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bit set by a concurrent
        // setDevice for the next pass, instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1: device changed, 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            com.google.gson.JsonObject value = data;
            com.google.gson.JsonElement deviceIdElement = null;
            com.google.gson.JsonElement deviceNameElement = null;

            // A null device leaves both elements null, and so does a member that is absent from
            // the object.
            if (value != null) {
                deviceIdElement = value.get("DeviceId");
                deviceNameElement = value.get("DeviceName");
            }

            java.lang.String deviceId = deviceIdElement != null ? deviceIdElement.getAsString() : null;
            java.lang.String deviceName = null;
            if (deviceNameElement != null) {
                deviceName = deviceNameElement.getAsString();
            }

            // Each label is a fixed prefix plus the value, so a null value is concatenated as the
            // text null.
            java.lang.String deviceIdLabel = "\u0631\u0642\u0645 \u0627\u0644\u062c\u0647\u0627\u0632 " + deviceId;
            java.lang.String deviceNameLabel = "\u0627\u0633\u0645 \u0627\u0644\u062c\u0647\u0627\u0632 " + deviceName;

            BindingAdapters.setText(this.deviceIdText, deviceIdLabel);
            BindingAdapters.setText(this.deviceNameText, deviceNameLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is handled.
        return false;
    }
}
