package com.notecel.prazplus.data

/** The provider's server list. The app reads none of it yet. */
interface ServersApi
