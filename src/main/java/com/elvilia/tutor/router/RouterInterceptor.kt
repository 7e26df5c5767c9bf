package com.elvilia.tutor.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 1, name = "RouterInterceptor")
class RouterInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val path = postcard?.path
        // A /home path with no screen of its own (a home tab such as /home/profile, which
        // HomeActivity opens itself) is interrupted; the app's /home screens and all other paths,
        // including a null postcard, are passed on unchanged.
        if (postcard != null && path != null && path.startsWith("/home") && postcard.destination == null){
            callback?.onInterrupt(RuntimeException())
        }else{
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {

    }
}
