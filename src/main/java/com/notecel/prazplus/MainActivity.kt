/*
 * Entry activity: when created, it sets a Compose content tree whose root is AppRoot and passes
 * this activity as its context.
 */
package com.notecel.prazplus

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.AppRoot

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppRoot(this) }
    }
}
