// Stand-in: Android's LocalContext (not served for this host); the host provides the Activity.
// `b` is its minified name. LocalLifecycleOwner hands on to Compose's own.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

@JvmField
val b: ProvidableCompositionLocal<Context> = LocalContext

/** LocalLifecycleOwner as an InitResult, the name ShowMessage gives the owner; Compose's own owner underneath. */
private val localLifecycleOwner = compositionLocalWithComputedDefaultOf<unnamed.InitResult> {
    val owner = androidx.lifecycle.compose.LocalLifecycleOwner.currentValue
    object : unnamed.InitResult { override val lifecycle = owner.lifecycle }
}

fun getLocalLifecycleOwner(): CompositionLocal<unnamed.InitResult> = localLifecycleOwner

/** LocalView (minified f): the Activity's window view, which the host lays out at the screen's size. */
@JvmField
val f: CompositionLocal<android.view.View> = compositionLocalWithComputedDefaultOf { (LocalContext.currentValue as android.app.Activity).window.decorView }
