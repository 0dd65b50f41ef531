/*
 * Lists feedback types in a RecyclerView. Each row shows the type's title, resolved through
 * ResourceStrings, and passes taps to the itemClick lambda given to the constructor. Every bind
 * installs a fresh debounced listener. That listener turns off the row's clickability, calls the
 * callback, then posts a re-enable 500 ms later on the row view, so repeat taps in that window are
 * ignored.
 */
package com.syvonix.lib.applet.modules.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.utils.resource.ResourceStrings
import com.syvonix.lib.applet.widget.adapter.SimpleRecyclerAdapter

class FeedbackTypeAdapter(
    private val context: Context,
    private val itemClick: (FeedbackType) -> Unit
) : SimpleRecyclerAdapter<FeedbackType, FeedbackTypeAdapter.TypeViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TypeViewHolder {
        val view =
            inflater.inflate(R.layout.fin_applet_activity_feedback_type_item, parent, false)
        return TypeViewHolder(
            view
        )
    }

    class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionType: TextView = itemView.findViewById(R.id.tv_question_type)
    }

    override fun onBindViewHolder(holder: TypeViewHolder, item: FeedbackType) {
        holder.questionType.text = ResourceStrings.resolveString(context, item.title)

        with(holder.itemView) {
            // A new listener is made on every bind, so it captures the item now shown in this
            // recycled row; 500 is the debounce window in milliseconds.
            this.setOnClickListener(DebouncedClickListener(this, 500, this@FeedbackTypeAdapter, item))
        }
    }

    class DebouncedClickListener(
        private val itemView: View,
        private val DEBOUNCE_TIME: Long,
        private val adapter: FeedbackTypeAdapter,
        private val item: FeedbackType
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clickability is turned off before the callback runs, so a second tap during the
            // delay is dropped.
            itemView.isClickable = false
            adapter.itemClick(item)
            itemView.postDelayed(Runnable { itemView.isClickable = true }, DEBOUNCE_TIME)
        }
    }

}
