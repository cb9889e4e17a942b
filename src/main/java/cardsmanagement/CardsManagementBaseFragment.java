package cardsmanagement;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import app.network.call.BaseFragment;
import kotlin.jvm.functions.Function3;

/**
 * The base CardsManagementFragment declares: a binding fragment whose screen sets its listeners
 * itself. Its Hilt base, app.state.InjectableFragment, extends it with the cards binding.
 */
public abstract class CardsManagementBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    public CardsManagementBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
    }

    public abstract void setupListeners();

    /** The screen calls setupListeners itself once its view is created. */
    @Override
    public void setupViews() {
    }
}
