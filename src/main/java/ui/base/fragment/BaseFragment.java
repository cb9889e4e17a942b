package ui.base.fragment;

import androidx.lifecycle.ViewModel;

import com.evdaza.refahplus.databinding.RrpFragmentServices2Binding;

/**
 * Base of the services page: inflates rrp_fragment_services_2 and hands the view model and the
 * listener setup to the screen's getViewModel and setupListeners.
 */
public abstract class BaseFragment extends app.network.call.BaseFragment<RrpFragmentServices2Binding> {

    public BaseFragment() {
        super(FragmentServicesInflaterKt.getFragmentServicesInflater());
    }

    public abstract ViewModel getViewModel();

    public abstract void setupListeners();

    @Override
    public final ViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void setupViews() {
        setupListeners();
    }
}
