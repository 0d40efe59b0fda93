/*
 * Shows LangCountry rows in a RecyclerView. DiffUtil compares each new list with the old one. Each
 * row is bound through data binding, together with a click listener built for its item and
 * position. The Context passed in must also implement OnLangSelectionChangedListener.
 */
package app.lang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.locale.model.LangCountry
import app.ui.binding.LanguageItemBinding

class LangAdapter(private val context: Context)
    : ListAdapter<LangCountry, LangAdapter.LangViewHolder>(LangDiffCallback())
{
    private val TAG = this.javaClass.simpleName
    @JvmField val listener: OnLangSelectionChangedListener = context as OnLangSelectionChangedListener

    class LangDiffCallback : DiffUtil.ItemCallback<LangCountry>() {
        /**
         * Rows are matched by name. A changed row is detected through equals.
         */
        override fun areItemsTheSame(oldItem: LangCountry, newItem: LangCountry) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: LangCountry, newItem: LangCountry) = oldItem == newItem
    }
    class LangViewHolder(val binding: LanguageItemBinding)
        : RecyclerView.ViewHolder(binding.root)
    /**
     * The position passed is the one captured when the row was bound.
     */
    interface OnLangSelectionChangedListener {fun onLangSelected(data: LangCountry, position: Int)}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {
        return LangViewHolder(
            LanguageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        getItem(position).let {
            // Putting the holder in the view's tag lets code that holds only the view get back to
            // its holder.
            holder.itemView.tag = holder
            // A new listener is built on every bind, so it always carries the current item and its
            // bind-time position.
            val clickListener = LanguageClickListener(this@LangAdapter, it, position)
            // executePendingBindings applies the item at once, so a recycled row does not briefly
            // show its previous data.
            with(holder.binding) {setItem(it); setClickListener(clickListener); executePendingBindings()}
        }
    }
}
