/*
 * Base fragment that inflates the layout from getLayout, injects router fields in onCreate, and
 * acts as a coroutine scope whose job is cancelled in onDestroy. When it is recreated from saved
 * state, a BaseFragment parent is told through onRestoreChildFragment. isInitResume stays true
 * until the first onResume.
 */
package com.elvilia.tutor.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

import unnamed.Layouts
import unnamed.YtkBaseFragment

abstract class BaseFragment : YtkBaseFragment(), CoroutineScope {
    /**
     * Created on first use. Once onDestroy cancels it, any coroutine launched on this scope
     * afterwards is cancelled at once.
     */
    private val job: Job by lazy { Job() }

    /**
     * The context holds only the job, with no dispatcher, so launches run on Dispatchers.Default
     * unless they name one.
     */
    override val coroutineContext: CoroutineContext
        get() = job

    @LayoutRes
    open fun getLayout(): Int {
        return Layouts.fragment_base
    }

    open fun getFrogPage(): String {
        return javaClass.simpleName
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayout(), container, false)
    }

    /**
     * True only before the first onResume has run.
     */
    var isInitResume = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A first creation skips this. Only a recreation from saved state notifies the parent.
        if (savedInstanceState != null) {
            val parentFragment = parentFragment
            if (parentFragment is BaseFragment) {
                parentFragment.onRestoreChildFragment(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the router's annotated fields from the arguments before subclasses use them.
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isInitResume = false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun onRestoreChildFragment(fragment: Fragment) {

    }

    open fun refreshPage(params: java.util.HashMap<String, String>) {

    }

    companion object
}
