/*
 * Stand-in for the Glia widgets SDK's visitor code view (com.glia.widgets.callvisualizer; an
 * outside UI library that no registry serves), which the call visualizer hands to the app's
 * GliaWrapperActivity. It shows the SDK's visitor_code_view layout through its view binding and asks
 * Glia's omnibrowse for the visitor's code: a progress bar while it waits, then the code one
 * character a cell, or the failure with a refresh button that asks again.
 */
package com.glia.widgets.callvisualizer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.glia.androidsdk.Glia
import com.glia.widgets.databinding.VisitorCodeViewBinding

class VisitorCodeView(context: Context) : FrameLayout(context) {
    private val binding = VisitorCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val main = Handler(Looper.getMainLooper())

    init {
        binding.failureRefreshButton.setOnClickListener { load() }
        load()
    }

    private fun load() {
        show(binding.progressBar)
        Glia.omnibrowse.getVisitorCode { visitorCode, _ ->
            main.post {
                if (visitorCode != null) {
                    binding.codeView.setText(visitorCode.code)
                    show(binding.successContainer)
                } else {
                    show(binding.failureContainer)
                }
            }
        }
    }

    private fun show(state: View) {
        listOf(binding.progressBar, binding.successContainer, binding.failureContainer)
            .forEach { it.visibility = if (it === state) View.VISIBLE else View.GONE }
    }
}
