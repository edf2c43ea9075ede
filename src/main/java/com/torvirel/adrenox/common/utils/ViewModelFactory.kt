/*
 * Small helpers: one returns a ViewModel scoped to a given owner, and two resolve color and
 * drawable resource ids against the context's current theme.
 */
package com.torvirel.adrenox.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactory {

   fun <T : ViewModel> createViewModel(owner: ViewModelStoreOwner, viewModelClass: Class<T>): T {
       // ViewModelProvider returns the instance already held in the owner's store for this class,
       // creating it only on first request.
       return ViewModelProvider(owner).get(viewModelClass)
    }

    // Function to get color from resources
    fun getColorResource(context: Context, resource: Int): Int {
        return context.resources.getColor(resource, context.theme)
    }

    // Function to get drawable from resources
    fun getDrawableResource(context: Context, resource: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, resource, context.theme)
    }
}
