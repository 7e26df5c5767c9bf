package com.elvilia.tutor.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [HomeActivity] 的 viewModels 所用的 CreationExtras 提供者，
 * 优先使用 extrasProducer 的结果，否则使用 activity 的默认值
 */
class HomeActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                         private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * A non-null extrasProducer always wins; the activity's default extras are used only when no
     * producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
    activity.defaultViewModelCreationExtras
}
