package trade.intelligence.scanning.matrix.main.permission

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import toolkit.android.ext.click.onSingleClick

import StringTable.app.client.module.ui.binding.RecyclerListBinding
import plugin.feature.scan.app.ui.list.ItemAdapter
import plugin.feature.scan.app.ui.list.ListItem
import scanbase.core.common.lib.dialog.base.BaseBindingDialog
import StringTable.app.common.core.support.permission.ResultCallback
import sdk.core.module.main.common.StringDecoder

class IntelliScanPermissionRationaleDialog(
    activity: Activity,
    private vararg val permissions: String
) : BaseBindingDialog<RecyclerListBinding>(
    activity,
    RecyclerListBinding.inflate(activity.layoutInflater)
) {
    override fun RecyclerListBinding.setupContent(savedInstanceState: Bundle?) {
        val items = mutableListOf<ListItem>()
        permissions.forEach { permission ->
            if (permission == StringDecoder.decode("")) {
                items.add(
                    ListItem(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }

            if (permission == StringDecoder.decode("")) {
                items.add(
                    ListItem(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }

            if (permission == StringDecoder.decode("")) {
                items.add(
                    ListItem(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
        }

        if (items.isNotEmpty()) {
            recyclerList.layoutManager = LinearLayoutManager(root.context)
            recyclerList.adapter = ItemAdapter(items)
        }

        confirmText.onSingleClick {
            requestPermissions(
                object : ResultCallback {
                    override fun onDenied() {
                        notifyDenied()
                        dismiss()
                    }

                    override fun onCancelled() {
                        notifyCancelled()
                        dismiss()
                    }
                },
                *permissions
            )
        }

        subtitleText.onSingleClick {
            dismiss()
        }
    }
}
