/*
 * A RecyclerView adapter that shows one dictionary meaning per row, with its definitions, examples
 * and synonyms. Each bind reads DictionaryFragment.selectedLanguage: for "Arabic" it sends each
 * string to Translation.runTranslation and appends results in callbacks, for "English" it appends
 * the text directly, and for any other value it appends nothing. The row buttons read the current
 * view text when tapped, strip marker characters and pass the text to the
 * OnDictionaryClickListener.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import arabic.utils.keyboard.mvvm.repository.Translation
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ItemDictionaryLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.Meanings
import com.valvonix.typing.easyarabictext.inputmethod.fragments.DictionaryFragment
import com.valvonix.typing.easyarabictext.inputmethod.utils.CoroutineHelper

class DictionaryAdapter(
    val context: Context,
    private val onDictionaryClickListener: OnDictionaryClickListener,
) :
    RecyclerView.Adapter<DictionaryAdapter.MyView>() {
    /**
     * The setter calls notifyDataSetChanged, so replacing the list redraws every row. A null list
     * gives zero rows through getItemCount.
     */
    var datalist: List<Meanings>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectedLanguage: String = DictionaryFragment.selectedLanguage

    /**
     * Each callback receives text with every '*', '^', '!' and '~' removed; for example, "*kitab^"
     * arrives as "kitab".
     */
    interface OnDictionaryClickListener {
        fun onDictionaryCopyClick(text: String)
        fun onDictionaryHeadingClick(text: String)
        fun onDictionaryShareClick(text: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val binding = ItemDictionaryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyView(binding)
    }

    /**
     * The listeners read the TextViews at click time rather than the Meanings object, so they see
     * whatever text the translation callbacks have appended by then.
     */
    override fun onBindViewHolder(holder: MyView, position: Int) {
        val meaning = datalist?.get(position)
        if (meaning != null) {
            holder.bindData(meaning)
        }
        // The example speaker reuses the heading callback but passes the example text instead of
        // the definition.
        holder.binding.speakerExample.setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(
                holder.binding.example.text.toString().replace("*", "").replace("^", "")
                    .replace("!", "").replace("~", "")
            )
        }
        // Copy and share both send the definition text, never the examples or synonyms.
        holder.binding.copyDic.setOnClickListener {
            onDictionaryClickListener.onDictionaryCopyClick(
                holder.binding.definition.text.toString().replace("*", "").replace("^", "")
                    .replace("!", "").replace("~", "")
            )
        }
        holder.binding.shareDic.setOnClickListener {
            onDictionaryClickListener.onDictionaryShareClick(
                holder.binding.definition.text.toString().replace("*", "").replace("^", "")
                    .replace("!", "").replace("~", "")
            )
        }
        holder.binding.speakerHeading.setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(
                holder.binding.definition.text.toString().replace("*", "").replace("^", "")
                    .replace("!", "").replace("~", "")
            )
        }
    }

    override fun getItemCount(): Int {
        return datalist?.size ?: 0
    }

    inner class MyView(val binding: ItemDictionaryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field below is filled only by append, so the four texts are cleared first. Without
         * that, a recycled holder would keep the previous row's lines.
         */
        fun bindData(meaning: Meanings) {
            binding.definition.text = ""
            binding.example.text = ""
            binding.leftSyno.text = ""
            binding.rightSyno.text = ""
            // An empty example or synonym below hides its section, so every bind shows them again.
            binding.exampleHeading.visibility = View.VISIBLE
            binding.example.visibility = View.VISIBLE
            binding.synonymsHeading.visibility = View.VISIBLE
            binding.leftSyno.visibility = View.VISIBLE
            binding.rightSyno.visibility = View.VISIBLE
            // Translations arrive later; one that arrives after the holder is bound again belongs
            // to the earlier row and is dropped.
            val bound = Any()
            // A fresh object is made on each bind, and the callbacks compare it by identity with
            // ===. Only the latest bind of this holder can match.
            binding.root.tag = bound
            // Synonyms alternate between the left and right columns across all definitions
            var isLeftSide = true
            meaning.definitionList?.forEach { definitions ->
                definitions.definition?.let { definition ->
                    if (DictionaryFragment.selectedLanguage == "Arabic") {
                        // onResult is empty; the output is written by the runTranslation callback,
                        // which appends one line per definition.
                        CoroutineHelper.ioThenMain(
                            block = {
                                Translation.runTranslation(definition, "ar-SA", "en") {
                                    if (binding.root.tag === bound) binding.definition.append(it + "\n")
                                }
                            }, onResult = { })
                    } else if (DictionaryFragment.selectedLanguage == "English") {
                        // All definitions of the meaning go into one TextView, each ending in a
                        // newline.
                        binding.definition.append(definition + "\n")
                    }
                }
                // examples is a single string per definition. A null value leaves the section as
                // it is, while an empty one hides it for this row.
                definitions.examples?.let { examples ->
                    if (examples.isEmpty()) {
                        binding.exampleHeading.visibility = View.GONE
                        binding.example.visibility = View.GONE
                    } else {
                        if (DictionaryFragment.selectedLanguage == "Arabic") {
                            // Each non-empty example is translated on its own, and each result is
                            // appended as its own line.
                            CoroutineHelper.ioThenMain(
                                block = {
                                    Translation.runTranslation(
                                        examples,
                                        "ar-SA",
                                        "en"
                                    ) {
                                        if (binding.root.tag === bound) binding.example.append(it + "\n")
                                    }
                                }, onResult = { })
                        } else if (DictionaryFragment.selectedLanguage == "English") {
                            binding.example.append(examples + "\n")
                        }
                    }
                }
                // Any null or empty entry hides the whole synonyms section for this row, including
                // entries already appended. Other entries still append into the hidden views.
                definitions.synonyms?.forEach { synonyms ->
                    if (synonyms.isNullOrEmpty()) {
                        binding.synonymsHeading.visibility = View.GONE
                        binding.leftSyno.visibility = View.GONE
                        binding.rightSyno.visibility = View.GONE
                    } else {
                        // isLeftSide lives outside the definitions loop, so placement alternates
                        // across all definitions. For example, with [a, b, c] then [d], a goes
                        // left, b right, c left and d right.
                        if (isLeftSide) {
                            if (DictionaryFragment.selectedLanguage == "Arabic") {
                                // The side flag flips right after the request is queued, so the
                                // column is fixed before any translation returns.
                                CoroutineHelper.ioThenMain(
                                    block = {
                                        Translation.runTranslation(synonyms, "ar-SA", "en") {
                                            if (binding.root.tag === bound) binding.leftSyno.append(it + "\n")
                                        }
                                    }, onResult = { })
                            } else if (DictionaryFragment.selectedLanguage == "English") {
                                binding.leftSyno.append(synonyms + "\n")
                            }
                            isLeftSide = false
                        } else {
                            // The right column mirrors the left branch: each request targets
                            // rightSyno, and the flag is reset so the next synonym goes left.
                            if (DictionaryFragment.selectedLanguage == "Arabic") {
                                CoroutineHelper.ioThenMain(
                                    block = {
                                        Translation.runTranslation(synonyms, "ar-SA", "en") {
                                            if (binding.root.tag === bound) binding.rightSyno.append(it + "\n")
                                        }
                                    }, onResult = { })
                            } else if (DictionaryFragment.selectedLanguage == "English") {
                                binding.rightSyno.append(synonyms + "\n")
                            }
                            isLeftSide = true
                        }
                    }
                }
            }
        }
    }
}
