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

class PrazPlusApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ResumeRepository.init(this)
        CredentialCipher.init(this)
        ConnectivityChecker.init(this)
        listOf(FavoritesStore, SelectedChannelStore, LocalStore, CacheStore, DownloadStore, PreferenceStore, SearchHistoryStore)
            .forEach { it.init(this) }
    }
}
