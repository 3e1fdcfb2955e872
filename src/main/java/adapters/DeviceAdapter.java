package adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sr.raadan.alsofi.R;
import com.sr.raadan.bean.Device;
import com.sr.raadan.bean.Resource;
import com.sr.raadan.ui.customers.viewmodels.CustomerManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseItemAdapter;
import app.base.BaseViewHolder;
import app.prefs2.DialogFactory;
import app.prefs2.ToastUtils;

/**
 * One row per customer with the counts of active and stopped devices. Tapping a row (or its
 * options icon) lists that customer's devices (the row's "Devices" array) in the devices dialog:
 * each device can be switched on or off or deleted, and a new device can be added. Switching and
 * deleting are sent from here and end with onReload; a new device goes to onDeviceSelected.
 * The context must be the hosting activity, whose view model store serves the requests.
 */
public class DeviceAdapter extends BaseItemAdapter<JsonObject> {

    public interface DeviceActionListener {
        void onReload();

        void onDeviceSelected(Device device);
    }

    private final LifecycleOwner lifecycleOwner;
    private final DeviceActionListener listener;

    public DeviceAdapter(Context context, List<JsonObject> customers, LifecycleOwner lifecycleOwner, DeviceActionListener listener) {
        super(context, customers);
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_devices_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, JsonObject item, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(1, item);
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> showDevices(item));
        holder.getView(R.id.img_options).setOnClickListener(v -> showDevices(item));
    }

    private void showDevices(JsonObject customer) {
        final String customerName = customer.get("CustomerName").getAsString();
        List<JsonObject> devices = new ArrayList<>();
        if (customer.has("Devices")) {
            for (JsonElement element : customer.getAsJsonArray("Devices")) {
                devices.add(element.getAsJsonObject());
            }
        }
        View content = LayoutInflater.from(getContext()).inflate(R.layout.customer_devices_dialog, null);
        RecyclerView list = content.findViewById(R.id.rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(customerName)
                .setView(content)
                .setPositiveButton("اضافة جهاز جديد", (d, which) ->
                        DialogFactory.showDeviceDialog(getContext(), customerName, (deviceNumber, deviceName) -> {
                            Device device = new Device();
                            device.DeviceId = deviceNumber;
                            device.DeviceName = deviceName;
                            device.ActiveState = true;
                            device.CustomerId = customer.get("CustomerId").getAsLong();
                            listener.onDeviceSelected(device);
                        }))
                .create();
        list.setAdapter(new DeviceRowsAdapter(getContext(), devices, dialog));
        dialog.show();
    }

    /**
     * Runs a device request and, once it succeeds, closes the devices dialog and asks for a reload.
     */
    private void send(LiveData<Resource<Device>> request, AlertDialog dialog) {
        request.observe(lifecycleOwner, resource -> resource.handler(new Resource.Callback<Device>() {
            @Override
            public void onSuccess(Device data) {
                dialog.dismiss();
                listener.onReload();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(message);
            }
        }));
    }

    private CustomerManagerViewModel viewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) getContext()).get(CustomerManagerViewModel.class);
    }

    /**
     * The devices of one customer: the status mark is green for an active device and red for a
     * stopped one; the options icon switches the state or deletes the device.
     */
    private class DeviceRowsAdapter extends BaseItemAdapter<JsonObject> {
        private final AlertDialog dialog;

        DeviceRowsAdapter(Context context, List<JsonObject> devices, AlertDialog dialog) {
            super(context, devices);
            this.dialog = dialog;
        }

        @Override
        public int getLayoutId() {
            return R.layout.devices_item;
        }

        @Override
        public void onBindItem(BaseViewHolder holder, JsonObject item, int position) {
            ViewDataBinding binding = holder.getBinding();
            binding.setVariable(1, item);
            binding.executePendingBindings();
            final Device device = new Gson().fromJson(item, Device.class);
            holder.getView(R.id.view_status).setBackgroundColor(device.ActiveState ? Color.GREEN : Color.RED);
            holder.getView(R.id.img_options).setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(getContext(), holder.getView(R.id.img_options));
                popup.inflate(R.menu.device_options_menu);
                popup.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == R.id.device_state) {
                        device.ActiveState = !device.ActiveState;
                        send(viewModel().updateDevice(device), dialog);
                    } else if (menuItem.getItemId() == R.id.device_delete) {
                        send(viewModel().removeDevice(device), dialog);
                    }
                    return true;
                });
                popup.show();
            });
        }
    }
}
