/*
 * Shows discovered Wi-Fi P2P devices, one row per entry in data, with each row displaying the
 * device name. Clicking a row hands that WifiP2pDevice to the caller's onBtnClicked callback.
 */
package com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen

import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.quabebex.databinding.FounddevicesRecadaptercstomBinding
import com.example.quabebex.wifidirect.utils.extensions.setSafeOnClickListener

class SendScreenFoundDevicesAdapter(
    var mContext: Context, var data: ArrayList<WifiP2pDevice>, var onBtnClicked: (WifiP2pDevice) -> Unit
) :
    RecyclerView.Adapter<SendScreenFoundDevicesAdapter.MyHolder>() {

    inner class MyHolder(var view: FounddevicesRecadaptercstomBinding) :
        RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            FounddevicesRecadaptercstomBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        );
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The device is read once and captured by the click lambda, so a click reports the device
        // bound to this row.
        val item = data[holder.adapterPosition]

        holder.view.foundDeviceNameTextView.text=item.deviceName
        // Each bind installs a new listener, so a recycled row reports its current device, not an
        // earlier one.
        holder.view.mainCOns.setSafeOnClickListener {
            onBtnClicked(item)
        }
    }

    override fun getItemCount(): Int {
        // The count follows data directly, so callers that change the list must notify the adapter
        // for rows to refresh.
        return data.size
    }




}
