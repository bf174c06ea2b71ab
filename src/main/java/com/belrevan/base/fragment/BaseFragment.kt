package com.belrevan.base.fragment

import androidx.fragment.app.Fragment

/** A fragment that fetches its data when it is first shown. */
abstract class BaseFragment : Fragment() {
    private var fetched = false

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            lazyFetchData()
        }
    }

    open fun lazyFetchData() {}
}
