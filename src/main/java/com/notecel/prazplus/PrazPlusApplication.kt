/*
 * Sets up the app's process-wide singletons once, in Application.onCreate, before any activity is
 * created. The resume repository, credential cipher and connectivity checker come first; then each
 * store in a fixed list is initialised with the application as context.
 */
package com.notecel.prazplus

import android.app.Application
import unnamed.CacheStore
import unnamed.ConnectivityChecker
import unnamed.CredentialCipher
import unnamed.DownloadStore
import unnamed.FavoritesStore
import unnamed.LocalStore
import unnamed.PreferenceStore
import unnamed.ResumeRepository
import unnamed.SearchHistoryStore
import unnamed.SelectedChannelStore
import unnamed.SubscriptionStore

class PrazPlusApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ResumeRepository.init(this)
        CredentialCipher.init(this)
        ConnectivityChecker.init(this)
        // Every store has the same init(Context) call, so one loop covers them all; they start in
        // list order, after the three objects above.
        listOf(FavoritesStore, SelectedChannelStore, LocalStore, CacheStore, DownloadStore, PreferenceStore, SearchHistoryStore, SubscriptionStore)
            .forEach { it.init(this) }
    }
}
