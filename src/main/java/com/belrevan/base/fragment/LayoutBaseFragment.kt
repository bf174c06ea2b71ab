/*
 * Inflates the layout named by getLayoutId and returns it wrapped in a LoadingLayout, so the
 * loading indicator sits over the fragment's content.
 */
package com.belrevan.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrevan.base.view.LoadingLayout

/** A fragment showing its layout, with a loading indicator over it. */
abstract class LayoutBaseFragment : BaseFragment() {
    lateinit var rootView: View
    private lateinit var loadingLayout: LoadingLayout

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the container receives loadingLayout, not rootView.
        rootView = inflater.inflate(getLayoutId(), container, false)
        loadingLayout = LoadingLayout(requireContext(), rootView)
        return loadingLayout
    }

    /**
     * Throws if called before onCreateView.
     */
    fun showLoading() = loadingLayout.showLoading()

    fun hideLoading() = loadingLayout.hideLoading()
}
