/*
 * Inflates a page's view binding into binding and returns its root as the fragment's view, then
 * runs the subclass's initViews, which can therefore use binding.
 */
package com.nordevio.dianshi.base.lzy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base page: the binding comes from getBindingInflater() and initViews() runs once the view
 * exists.
 */
abstract class LZYBaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager. Because binding is
        // lateinit, reading it before onCreateView throws.
        binding = getBindingInflater().invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
