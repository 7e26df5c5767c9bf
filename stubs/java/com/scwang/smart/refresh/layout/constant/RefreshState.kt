// Stand-in for SmartRefreshLayout's RefreshState (the library is not served): the states a
// refresh layout passes through.
package com.scwang.smart.refresh.layout.constant

enum class RefreshState {
    None,
    PullDownToRefresh,
    Refreshing,
    RefreshFinish
}
