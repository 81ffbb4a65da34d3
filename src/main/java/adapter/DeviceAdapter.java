/*
 * Lists the devices held by the shared DeviceList as plain text rows and keeps exactly one of them
 * marked when tapped. The adapter copies DeviceList into its own list when it is built, and again
 * whenever it hears that a device was added or removed; it then redraws and tells its listener. A
 * tap clears every other row's selection, redraws, and reports the tapped device. The host
 * therefore learns both of list changes and of the user's choice.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

import java.util.ArrayList;
import java.util.List;

import dlna.callback.DeviceEventListener;
import ve.cli.upnp.model.DeviceList;
import ve.cli.upnp.model.SelectableDevice;

/** The renderers of DeviceList, one name per row; a tap selects the device. */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> implements DeviceEventListener {

    /**
     * Callbacks to the host: onDataChanged after every refresh of the rows, onDeviceSelected after
     * a tap.
     */
    public interface DeviceAdapterListener {
        void onDataChanged();

        void onDeviceSelected(Device device);
    }

    private final Context context;
    private final DeviceAdapterListener listener;
    /**
     * A private snapshot of DeviceList; the rows read only this list, never DeviceList directly.
     */
    private final List<SelectableDevice> devices = new ArrayList<>();

    public DeviceAdapter(Context context, DeviceAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        devices.addAll(DeviceList.getInstance().getDevices());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 12 dp converted to pixels for this screen; at a density of 2.0 this is 24 px on every
        // side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectableDevice item = devices.get(position);
        holder.name.setText(item.getDevice().getDetails().getFriendlyName());
        // The selected state comes from the SelectableDevice, so it survives rebinding and
        // refreshes that return the same objects.
        holder.name.setSelected(item.isSelected());
        holder.name.setOnClickListener(v -> {
            // Items are compared by reference, so exactly the tapped item ends up selected and
            // every other row is cleared.
            for (SelectableDevice d : devices) d.setSelected(d == item);
            notifyDataSetChanged();
            listener.onDeviceSelected(item.getDevice());
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onDeviceAdded(Device device) {
        refresh();
    }

    @Override
    public void onDeviceRemoved(Device device) {
        refresh();
    }

    @Override
    public void onEventChanged(EventedValue value) {
    }

    /**
     * Replaces the whole snapshot from DeviceList instead of applying the single added or removed
     * device. After any change the rows therefore mirror DeviceList exactly.
     */
    private void refresh() {
        devices.clear();
        devices.addAll(DeviceList.getInstance().getDevices());
        notifyDataSetChanged();
        listener.onDataChanged();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView view) {
            super(view);
            name = view;
        }
    }
}
