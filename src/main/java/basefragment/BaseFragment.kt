/*
 * Ties a view binding to the fragment's view lifecycle. The binding is created in onCreateView,
 * used by bindListeners in onViewCreated and released in onDestroyView.
 */
package basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment backed by a binding: inflateBinding builds it, bindListeners wires it once the view
 * exists.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    var binding: VB? = null

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    abstract fun bindListeners()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast is unchecked, so a binding of the wrong type fails only where a VB member is
        // later used.
        binding = inflateBinding(inflater) as VB
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view is not retained; binding stays null until the next
        // onCreateView.
        binding = null
    }
}
