/*
 * An ARouter IProvider whose init takes a nullable Context.
 */
package com.elvilia.tutor.router

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ZProvider : IProvider {
    override fun init(context: Context?)
}
