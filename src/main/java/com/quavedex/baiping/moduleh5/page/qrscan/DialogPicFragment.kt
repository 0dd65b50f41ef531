/*
 * Shows a dialog for a scanned wine code, built from the parcelable stored under the "data"
 * argument. onCreateView picks one of two states: with no wine id it shows a bundled image
 * resource and a button that only closes the dialog; otherwise it loads the image from a URL,
 * shows the wine name, and its button closes the dialog and passes the wine id to mClickCallback.
 * A listener set through setOnDismiss is forwarded from onDismiss.
 */
package com.quavedex.baiping.moduleh5.page.qrscan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.QrcodeWineResult
import com.quavedex.picture.pictureload.PictureLoadUtils
import android.content.DialogInterface

@NBSInstrumented
class DialogPicFragment : DialogFragment() {
    /**
     * Defaults to a no-op, so the wine button still closes the dialog if no callback is assigned.
     */
    var mClickCallback: (String?) -> Unit = {}
    private var mDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removing the title and clearing the window background leaves only the inflated layout
        // visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = inflater.inflate(R.layout.h5_dialog_pic, container)
        val data = arguments?.getParcelable<QrcodeWineResult>("data")
        // Without a wine id, show the bundled image and a back button only
        if (TextUtils.isEmpty(data?.wineId)) {
            root.findViewById<TextView>(R.id.tvGo).text = "返回"
            val pic = root.findViewById<ImageView>(R.id.ivPic)
            pic.setBackgroundResource(data!!.imgRes)
            root.findViewById<TextView>(R.id.tvGo).setOnClickListener {
                dismiss()
                mDismissListener?.onDismiss(dialog)
            }
        } else {
            root.findViewById<TextView>(R.id.tvGo).text = "去酒柜看看吧"
            root.findViewById<TextView>(R.id.tvWineName).text = data?.wineName
            PictureLoadUtils.load(
                requireContext(),
                data?.imgUrl,
                root.findViewById(R.id.ivPic)
            )
            root.findViewById<TextView>(R.id.tvGo).setOnClickListener {
                dismiss()
                mClickCallback.invoke(data?.wineId)
            }
            // The close icon is made visible only in the wine state.
            root.findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
            root.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dismiss()
            }
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from a button, the close icon or the system.
        mDismissListener?.onDismiss(dialog)
    }

    fun setOnDismiss(dismissListener: DialogInterface.OnDismissListener) {
        this.mDismissListener = dismissListener
    }
}
