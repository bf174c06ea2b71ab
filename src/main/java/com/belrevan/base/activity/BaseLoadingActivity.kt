/*
 * Sets up a screen in a fixed order: route-argument injection, the subclass's binding, a
 * LoadingLayout wrapped round the binding's root as the content view, then the initView, initData,
 * addSearchTextWatcher and onAfterInit hooks. Permission results are passed on to
 * PermissionRequester.
 */
package com.belrevan.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.belrevan.base.view.LoadingLayout
import unnamed.PermissionRequester

/** A screen over a view binding, with a loading indicator; subclasses fill the steps of onCreate. */
abstract class BaseLoadingActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    val mBindingView: VB get() = binding
    lateinit var loadingLayout: LoadingLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected before any hook runs, so initView and the later hooks can read the injected
        // fields.
        ARouter.getInstance().inject(this)
        binding = createBinding(layoutInflater)
        // binding.root becomes a child of loadingLayout; showLoading and hideLoading throw if
        // called before this line.
        loadingLayout = LoadingLayout(this, binding.root)
        setContentView(loadingLayout)
        initView()
        initData()
        addSearchTextWatcher()
        onAfterInit()
    }

    /**
     * A subclass must override this or inflateBinding; with neither, onCreate throws
     * UnsupportedOperationException.
     */
    open fun createBinding(inflater: LayoutInflater): VB = inflateBinding(inflater)

    open fun inflateBinding(inflater: LayoutInflater): VB =
        throw UnsupportedOperationException("override createBinding or inflateBinding")

    open fun initView() {}

    open fun initData() {}

    open fun addSearchTextWatcher() {}

    open fun onAfterInit() {}

    fun showLoading() = loadingLayout.showLoading()

    fun hideLoading() = loadingLayout.hideLoading()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionRequester.onResult(requestCode, grantResults)
    }
}
