/*
 * Builds three groups of keyboard theme entries, each with an id, a name, a JSON path and exactly
 * one of the neon, gradient or background flags set. Each getter clears and refills its own list
 * field and returns it, so repeated calls hand back the same object without growing it.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository

import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.ThemeModel

class KeyboardThemesRepository {

    private val gradientThemeList = mutableListOf<ThemeModel>()
    private val backgroundThemesList = mutableListOf<ThemeModel>()
    private val neonThemesList = mutableListOf<ThemeModel>()

    fun getGradientThemes():MutableList<ThemeModel>{
        gradientThemeList.clear()
        var count = 0
        // count runs 0 to 12, giving 13 themes with ids 100 to 112; count 5 gives id 105 and
        // /gradient5.json.
        while(count<13){
            gradientThemeList.add(ThemeModel((100+count).toLong(),"gradient$count",
                "/gradient$count.json",isNeon = false,isGradient = true,isBackgrounds = false))
            count++
        }
        return gradientThemeList
    }

    fun getBackgroundThemes():MutableList<ThemeModel>{
        backgroundThemesList.clear()
        var count = 1
        // count runs 1 to 10, giving ids 304 to 313 and names background1 to background10.
        while(count<11){
            backgroundThemesList.add(ThemeModel((303+count).toLong(),"background${count}",
                "/background${count}.json",isNeon = false,isGradient = false,isBackgrounds =  true))
            count++
        }
        return backgroundThemesList
    }

    fun getNeonThemes():MutableList<ThemeModel>{
        neonThemesList.clear()
        var count = 1
        // count runs 1 to 6, giving ids 203 to 208; the name uses the prefix neons while the path
        // uses neon, e.g. neons2 with /neon2.json.
        while(count<7){
            neonThemesList.add(ThemeModel((202+count).toLong(),"neons$count",
                "/neon$count.json",isNeon =  true,isGradient = false,isBackgrounds = false))
            count++;
        }
        return neonThemesList
    }
}
