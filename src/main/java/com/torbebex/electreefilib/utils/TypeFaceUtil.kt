/*
 * Maps a font role string onto a typeface and applies it to a text-bearing view, picking one of
 * two font families by the SDK theme stored in UserDetails. Every public method follows the same
 * path: read UserDetails.SdkTheme, choose the themed or the default branch, then walk an else-if
 * chain of role constants. A matching role either assigns a typeface freshly loaded from the app's
 * assets or, for ITALIC, derives an italic variant of the view's current typeface. The object
 * keeps no state of its own and reads the theme on every call, so the theme must be set before the
 * first call, and views styled earlier keep their typeface if the theme changes later. A role that
 * matches no branch leaves the view untouched.
 */
package com.torbebex.electreefilib.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.torbebex.electreefilib.constants.Constants
import com.torbebex.electreefilib.constants.UserDetails

/**
 * Holds the per-widget font setters. All seven methods share one default-branch mapping. Their
 * themed branches are also the same, except that setFont loads a different file for BOLD.
 */
object TypeFaceUtil {

    /**
     * Accepts any TextView, so EditText, Button, CheckBox and the other subclasses can also be
     * passed here. The result differs from their own setters only for BOLD under the themed
     * branch. Here BOLD loads unitext_bold.ttf, while the other setters load unitext_semibold.ttf.
     * Nothing is cached, so every matching call loads the asset again through createFromAsset.
     * Like any view change, the call belongs on the thread that owns the view.
     */
    fun setFont (fontNameType: String, textView: TextView, context: Context){

        // The !! throws NullPointerException when SdkTheme has not been assigned, so an unset
        // theme fails before the role is even read. Any non-null value other than the themed
        // constant falls through to the default family.
        if (UserDetails.SdkTheme!!.contentEquals(Constants.MAHINDRA_THEME)){
            // Roles are compared with ==, which matches on string content and is case-sensitive.
            // If two role constants held the same string, only the earlier branch in the chain
            // could ever run.
            if (fontNameType == Constants.BOLD) {
                // createFromAsset throws a RuntimeException when the path is missing under assets.
                // Renaming or moving a file in font/ therefore means updating every matching
                // string in this object, across all seven methods.
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                // LIGHT, REGULAR and REGULAR_PRO all load the same regular file in this branch, so
                // under the themed family the three roles render alike.
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                // MEDIUM and SEMI_BOLD share the semibold file here, one step lighter than this
                // method's BOLD.
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // ITALIC loads no file; it restyles whatever typeface the view already holds. So a
                // weight role must be applied first and ITALIC second. Example: setFont(BOLD, v,
                // c) then setFont(ITALIC, v, c) gives italic unitext_bold. The reverse order
                // leaves plain bold, because the weight call replaces the typeface outright. A
                // null current typeface is accepted by Typeface.create and gives the default
                // family in italic.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }else{
            // This default branch is taken for every theme value other than the themed constant.
            // It adds BOLD_PRO and SEMI_BOLD_PRO, which the themed branch lacks. Under the themed
            // theme those two roles match nothing and leave the view unchanged.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/open_sans.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                // MEDIUM loads the same opensans_bold.ttf as BOLD, so the two roles render
                // identically in this branch.
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.SEMI_BOLD_PRO) {
                // The *_PRO roles select the source_sans_pro files, which lets a caller mix that
                // family into the default theme without switching theme.
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // This is the same derivation as the themed ITALIC case; the base may be from
                // either family, depending on what was applied before.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }
    }

    /**
     * Uses the same mapping as setFont except for themed BOLD, which loads the semibold file here.
     * The chains in this method and in the five setters below it are identical to one another. Any
     * change to a role's file has to be repeated in each of them, and in setFont where it applies.
     */
    fun setEditTextFont (fontNameType: String, textView: EditText, context: Context){

        // The same null rule on SdkTheme as in setFont applies: an unset theme throws before the
        // role is checked.
        if (UserDetails.SdkTheme!!.contentEquals(Constants.MAHINDRA_THEME)){
            // Themed BOLD maps to unitext_semibold.ttf, the same file as MEDIUM and SEMI_BOLD, so
            // these three roles look alike in an edit text.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }else{
            // This default branch matches setFont's default branch role for role, including the
            // *_PRO roles.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/open_sans.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.SEMI_BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // The result depends on the edit text's current typeface, whether it came from XML
                // or from an earlier call to this method.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }
    }

    /**
     * Sets the typeface on the TextInputLayout itself. The Material component uses it for its hint
     * and label views, such as the counter and error text.
     */
    fun setTextInputLayoutTextFont (fontNameType: String, textView: TextInputLayout, context: Context){

        // The theme check, and the failure on a null SdkTheme, are the same as in the other
        // setters.
        if (UserDetails.SdkTheme!!.contentEquals(Constants.MAHINDRA_THEME)){
            if (fontNameType == Constants.BOLD) {
                // Themed BOLD maps to the semibold file here as well.
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // Typeface.create reads the layout's own typeface property through its getter. The
                // italic variant therefore builds on the last typeface assigned to the layout.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }else{
            // An unrecognised role string falls through every branch, and the layout keeps its
            // previous typeface without any error.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/open_sans.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.SEMI_BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }
    }

    /**
     * The AutoCompleteTextView version, with the same theme rule and role mapping as
     * setEditTextFont.
     */
    fun setAutoCompleteTextFont (fontNameType: String, textView: AutoCompleteTextView, context: Context){

        // A null SdkTheme throws here as well, before any role is matched.
        if (UserDetails.SdkTheme!!.contentEquals(Constants.MAHINDRA_THEME)){
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // As in the other setters, ITALIC only restyles the current typeface, so it must
                // follow a weight role to keep that weight.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }else{
            // The default-family mapping is the same as in the setters above, so BOLD and MEDIUM
            // both give opensans_bold.ttf.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/open_sans.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.SEMI_BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }
    }

    /**
     * The RadioButton version, which changes the typeface of the button's label text. Its chains
     * are identical to setEditTextFont.
     */
    fun setRadioFont (fontNameType: String, textView: RadioButton, context: Context){

        // Same theme gate: any non-null theme other than the themed constant selects the default
        // family below.
        if (UserDetails.SdkTheme!!.contentEquals(Constants.MAHINDRA_THEME)){
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // ITALIC builds on the radio button's present typeface, so call it after the
                // weight role.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }else{
            // BOLD_PRO and SEMI_BOLD_PRO only have an effect in this branch.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/open_sans.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.SEMI_BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }
    }

    /**
     * The CheckBox version, with the same mapping as setEditTextFont and setRadioFont.
     */
    fun setCheckBoxFont (fontNameType: String, textView: CheckBox, context: Context){

        // SdkTheme must be set before this call, or the !! throws.
        if (UserDetails.SdkTheme!!.contentEquals(Constants.MAHINDRA_THEME)){
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // This italic variant depends on the typeface already on the check box.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }else{
            // This default branch mirrors the other setters, so swapping between them changes only
            // the accepted view type.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/open_sans.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.SEMI_BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }
    }

    /**
     * The Button version. A Button passed to setFont instead would get unitext_bold.ttf for BOLD
     * under the themed branch, whereas this method loads unitext_semibold.ttf.
     */
    fun setButtonFont (fontNameType: String, textView: Button, context: Context){

        // The theme is read again on every call. Switching SdkTheme affects only buttons styled
        // afterwards.
        if (UserDetails.SdkTheme!!.contentEquals(Constants.MAHINDRA_THEME)){
            if (fontNameType == Constants.BOLD) {
                // Themed BOLD, MEDIUM and SEMI_BOLD all resolve to the semibold file for buttons.
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // ITALIC restyles the button's current typeface and keeps the weight applied
                // before it.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }else{
            // A role that matches none of these branches leaves the button's current typeface in
            // place.
            if (fontNameType == Constants.BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_bold.ttf")
            }else if (fontNameType == Constants.LIGHT) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/unitext_regular.ttf")
            } else if (fontNameType == Constants.REGULAR) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/open_sans.ttf")
            } else if (fontNameType == Constants.REGULAR_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_regular.ttf")
            } else if (fontNameType == Constants.MEDIUM) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_bold.ttf")
            }else if (fontNameType == Constants.SEMI_BOLD_PRO) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/source_sans_pro_semibold.ttf")
            } else if (fontNameType == Constants.SEMI_BOLD) {
                textView.typeface =
                    Typeface.createFromAsset(context.assets, "font/opensans_semibold.ttf")
            } else if (fontNameType == Constants.ITALIC) {
                // As in every setter, no asset is loaded for ITALIC; only the style of the
                // existing typeface changes.
                textView.typeface = Typeface.create(textView.typeface, Typeface.ITALIC)
            }
        }
    }




}
