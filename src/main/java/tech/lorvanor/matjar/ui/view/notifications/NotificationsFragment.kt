package tech.lorvanor.matjar.ui.view.notifications

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import tech.lorvanor.matjar.BR
import tech.lorvanor.matjar.R
import tech.lorvanor.matjar.databinding.FragmentNotificationsBinding
import tech.lorvanor.matjar.model.NotificationResponse
import tech.lorvanor.matjar.ui.adapter.NotificationsAdapter
import tech.lorvanor.matjar.ui.base.BaseBindingFragment

/**
 * Lists notifications and forwards delete requests from the list to its ViewModel.
 */
class NotificationsFragment : BaseBindingFragment<FragmentNotificationsBinding, NotificationsViewModel>(),
        NotificationsView {

    // viewmodel
    private val notificationsViewModel: NotificationsViewModel by sharedViewModel()

    // adapter
    private lateinit var notificationsAdapter: NotificationsAdapter

    // binding view
    private lateinit var binding: FragmentNotificationsBinding

    override fun getLayoutId() = R.layout.fragment_notifications

    /**
     * override this to bind ViewModel variable in layout
     **/
    override fun getBindingViewModelVariable() = BR.viewModel

    /**
     * this view is init
     *
     * @params view is a view that is displayed on screen
     */
    override fun initActions(view: View) {
        super.initActions(view)

        // The binding is taken after the base initActions and before any view is used.
        binding = getViewDataBinding()
        // attach this fragment to an observer
        notificationsViewModel.navigator = this
        // init notifications Adapter
        notificationsAdapter = NotificationsAdapter(this)
        // init recyclerView
        binding.recycler.setHasFixedSize(true)
        // add layout manager to recyclerView
        binding.recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // add adapter to recyclerView
        binding.recycler.adapter = notificationsAdapter

        // get notifications from remote
        notificationsViewModel.fetchNotifications()

        // initialization
        notificationsViewModel.notifications.observe(this, Observer {
            setList(it)
        })

        notificationsViewModel.isLoading().observe(this, Observer {
            setShowingLoading(it)
        })

        notificationsViewModel.toastMessage.observe(this, Observer {
            // isEmpty treats both null and "" as empty, so no blank snackbar is shown.
            if (!TextUtils.isEmpty(it))
                Snackbar.make(binding.root, it!!, Snackbar.LENGTH_LONG).show()
        })
    }

    /**
     * set or update UI information from the notifications list
     *
     * @params list from api request
     */
    private fun setList(list: MutableList<NotificationResponse>?) {
        // A null or empty list shows the empty text; the adapter is not updated then and keeps its
        // previous items while hidden.
        if (list == null || list.isEmpty()) {
            binding.emptyTxt.setText(R.string.msg_no_notifications)
            binding.recycler.visibility = View.GONE
            binding.emptyTxt.visibility = View.VISIBLE

        } else {
            notificationsAdapter.setList(list)
            binding.emptyTxt.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
        }
    }

    /**
     * delete an exist notification
     *
     * @params notification data model from api request
     */
    override fun deleteNotification(notification: NotificationResponse?) {
        // A null notification or a null id is ignored.
        notification?.id?.let {
            notificationsViewModel.deleteNotifications(it)
        }
    }
}
