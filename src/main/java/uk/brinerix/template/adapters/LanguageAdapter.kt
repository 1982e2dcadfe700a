/*
 * Shows the app's languages as radio buttons. setItems replaces the whole list and selectItem
 * marks one language by its code. Each row's button mirrors that language's isSelected flag. A
 * click changes no selection; it only reports the language, so the checked row moves when the
 * caller answers with selectItem.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemLanguageBinding
import uk.brinerix.template.models.dto.LanguagesResponse.Language

/**
 * The app's languages; the selected one is checked and a click reports the language.
 */
class LanguageAdapter(private val listener: OnLanguageClickedListener) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    private var items: List<Language> = emptyList()

    fun setItems(languages: List<Language>) {
        items = languages
        notifyDataSetChanged()
    }

    /** Checks the language of the code (case ignored) and unchecks the others. */
    fun selectItem(code: String) {
        // This changes isSelected on the Language objects themselves, so the mark lasts across
        // rebinds. For example "EN" checks the language coded "en", and a code that matches none
        // leaves every row unchecked.
        items.forEach { it.isSelected = it.code.equals(code, ignoreCase = true) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = items[position]
        with(holder.binding.languageRb) {
            text = language.name
            isChecked = language.isSelected
            setOnClickListener {
                // A radio button checks itself when clicked. Resetting it to the model's flag
                // keeps the row unchanged until selectItem is called.
                isChecked = language.isSelected
                listener.onLanguageSelected(language)
            }
        }
    }

    class ViewHolder(val binding: ListItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnLanguageClickedListener {
        fun onLanguageSelected(language: Language?)
    }
}
