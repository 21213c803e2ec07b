/*
 * Shows a customer service center screen under a transparent status bar, with a back button that
 * closes it. onCreate sets up the views before calling getData. getData requests a feedback list
 * through GetHttpDataUtil, and its callback either fills the RecyclerView with the matching
 * records or shows the empty-state view.
 */
package com.zalsalin.customer.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zalsalin.customer.adapter.ItemCustomerCenterAdapter
import com.zalsalin.customer.bean.CustomerResult
import com.zalsalin.customer.databinding.ActivityCustomerServiceCenterBinding
import com.zalsalin.customer.utils.GetHttpDataUtil
import com.zalsalin.customer.utils.IntentUtil

class CustomerServiceCenterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCustomerServiceCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerServiceCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        // The transparent status bar lets content draw beneath it, so the top padding equal to its
        // height keeps the layout visible.
        binding.rest.setPadding(0, statusBarHeight, 0, 0)
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        getData()
    }

    private fun getData() {
        GetHttpDataUtil.problemFeedbackList(object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(t: Any) {
                // View changes are posted here so they run on the main thread, whichever thread
                // delivers the result.
                runOnUiThread {
                    // This unchecked cast throws ClassCastException if the result is not an
                    // ArrayList.
                    val list = (t as ArrayList<CustomerResult>).toMutableList()
                    // Only records with issuesId 20 or 21 are kept; for example, ids [19, 20, 21]
                    // leave two rows.
                    val records = list.filter { it.issuesId == 20L || it.issuesId == 21L }.toMutableList()
                    // An empty filtered list hides both the list and the tips and shows noData.
                    if (records.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.noData.visibility = View.VISIBLE
                        binding.tips.visibility=View.GONE
                    } else {
                        binding.tips.visibility=View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.noData.visibility = View.GONE
                        binding.recyclerView.adapter = ItemCustomerCenterAdapter(this@CustomerServiceCenterActivity, records)
                        binding.recyclerView.layoutManager = LinearLayoutManager(this@CustomerServiceCenterActivity, RecyclerView.VERTICAL, false)
                    }
                }
            }

            // On failure nothing changes, so the views stay as the layout defined them.
            override fun onFault() {

            }

        })
    }

    companion object {
        /**
         * Lets other screens open this activity through IntentUtil.
         */
        fun show(context: Context) {
            IntentUtil.redirect(context, CustomerServiceCenterActivity::class.java, false, null)
        }
    }
}
