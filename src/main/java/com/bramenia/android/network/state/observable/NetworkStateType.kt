package com.bramenia.android.network.state.observable

/** Kind of the active network, as NetworkStateObservable reports it. */
enum class NetworkStateType { NONE, WIFI, MOBILE, OTHER }
