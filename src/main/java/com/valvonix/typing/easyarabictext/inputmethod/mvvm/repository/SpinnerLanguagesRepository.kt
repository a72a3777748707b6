/*
 * Supplies the fixed set of languages offered for selection, each a LanguageModel holding a
 * display name and a locale-style code. The object keeps one list; loadAllLanguages empties it,
 * appends 68 entries in the written order and returns it, so a second call rebuilds the contents
 * rather than duplicating them.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository

import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.LanguageModel

object SpinnerLanguagesRepository {

    private val languagesList = ArrayList<LanguageModel>()
    /**
     * Entries keep insertion order, which is close to but not strictly alphabetical (French before
     * Finnish, Latvian before Lao), so a position in the result refers to this order, not a sorted
     * one.
     */
    fun loadAllLanguages():ArrayList<LanguageModel>{
        languagesList.clear()
        // Most codes join a lowercase language code and an uppercase region code with a hyphen,
        // such as language af with region ZA.
        languagesList.add(LanguageModel("Afrikaans","af-ZA"))
        languagesList.add(LanguageModel("Amharic","am-ET"))
        languagesList.add(LanguageModel("Arabic","ar-SA"))
        languagesList.add(LanguageModel("Armenian","hy-AM"))
        languagesList.add(LanguageModel("Azerbaycan","az-AZ"))
        languagesList.add(LanguageModel("Basque","eu-ES"))
        languagesList.add(LanguageModel("Bengali","bn-BD"))
        languagesList.add(LanguageModel("Bulgarian","bg-BG"))
        languagesList.add(LanguageModel("Catalan","ca-ES"))
        languagesList.add(LanguageModel("Croatian","hr-HR"))
        languagesList.add(LanguageModel("Czech","cs-CZ"))
        languagesList.add(LanguageModel("Cantonese","zh-HK"))
        // Chinese uses the bare code zh with no region, unlike the tags around it.
        languagesList.add(LanguageModel("Chinese","zh"))
        languagesList.add(LanguageModel("Danish","da-DK"))
        languagesList.add(LanguageModel("Dutch","nl-NL"))
        // English is tagged en-GB, so the British regional form is the one offered.
        languagesList.add(LanguageModel("English","en-GB"))
        languagesList.add(LanguageModel("Filipino","fil-PH"))
        languagesList.add(LanguageModel("French","fr-FR"))
        languagesList.add(LanguageModel("Finnish","fi-FI"))
        languagesList.add(LanguageModel("Galician","gl-ES"))
        languagesList.add(LanguageModel("Georgian","ka-GE"))
        languagesList.add(LanguageModel("Gujarati","gu-IN"))
        languagesList.add(LanguageModel("German","de-DE"))
        languagesList.add(LanguageModel("Greek","el-GR"))
        languagesList.add(LanguageModel("Hebrew","he-IL"))
        languagesList.add(LanguageModel("Hindi","hi-IN"))
        languagesList.add(LanguageModel("Hungarian","hu-HU"))
        languagesList.add(LanguageModel("Indonesian","id-ID"))
        languagesList.add(LanguageModel("Icelandic","is-IS"))
        languagesList.add(LanguageModel("Italian","it-IT"))
        languagesList.add(LanguageModel("Javanese","jv-ID"))
        languagesList.add(LanguageModel("Japanese","ja-JP"))
        languagesList.add(LanguageModel("Kannada","kn-IN"))
        languagesList.add(LanguageModel("Khmer","km-KH"))
        languagesList.add(LanguageModel("Korean","ko-KR"))
        languagesList.add(LanguageModel("Latvian","lv-LV"))
        languagesList.add(LanguageModel("Lao","lo-LA"))
        languagesList.add(LanguageModel("Lithuanian","lt-LT"))
        languagesList.add(LanguageModel("Macedonian","mk-MK"))
        languagesList.add(LanguageModel("Malay","ms-MY"))
        languagesList.add(LanguageModel("Malayalam","ml-IN"))
        languagesList.add(LanguageModel("Maltese","mt-MT"))
        languagesList.add(LanguageModel("Maori","mi-NZ"))
        languagesList.add(LanguageModel("Marathi","mr-IN"))
        languagesList.add(LanguageModel("Nepali","ne-NP"))
        // Norwegian is coded nb-NO, the Bokmål language subtag with region NO.
        languagesList.add(LanguageModel("Norwegian","nb-NO"))
        // Keeps a lowercase display name and the bare code or; with zh, one of the two entries
        // without a region.
        languagesList.add(LanguageModel("oriya","or"))
        languagesList.add(LanguageModel("Persian","fa-IR"))
        languagesList.add(LanguageModel("Polish","pl-PL"))
        languagesList.add(LanguageModel("Portuguese","pt-PT"))
        languagesList.add(LanguageModel("Romanian","ro-RO"))
        languagesList.add(LanguageModel("Russian","ru-RU"))
        languagesList.add(LanguageModel("Sinhala","si-LK"))
        languagesList.add(LanguageModel("Slovak","sk-SK"))
        languagesList.add(LanguageModel("Slovenian","sl-SI"))
        languagesList.add(LanguageModel("Spanish","es-ES"))
        languagesList.add(LanguageModel("Sundanese","su-ID"))
        languagesList.add(LanguageModel("Swahili","sw-TZ"))
        languagesList.add(LanguageModel("Swedish","sv-SE"))
        languagesList.add(LanguageModel("Serbian","sr-RS"))
        languagesList.add(LanguageModel("Tamil","ta-IN"))
        languagesList.add(LanguageModel("Telugu","te-IN"))
        languagesList.add(LanguageModel("Thai","th-TH"))
        languagesList.add(LanguageModel("Turkish","tr-TR"))
        languagesList.add(LanguageModel("Urdu","ur-PK"))
        languagesList.add(LanguageModel("Ukrainian","uk-UA"))
        languagesList.add(LanguageModel("Vietnamese","vi-VN"))
        // Zulu is the last entry; a new language needs its own line here, and where it goes sets
        // its index in the result.
        languagesList.add(LanguageModel("Zulu","zu-ZA"))
        // Returns the shared field itself, so any change a caller makes to it lasts only until the
        // next call clears it.
        return languagesList
    }
}
