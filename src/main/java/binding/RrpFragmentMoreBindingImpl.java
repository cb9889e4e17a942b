package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.MoreFragmentBinding;

/**
 * Menu binding in which every view is static. Executing only clears the dirty flags.
 */
public final class RrpFragmentMoreBindingImpl extends MoreFragmentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Each id takes the slot the mapper passes to the constructor parameter of its name, for
        // example btn_sessions is 14 and t9 (textView9) is 1. text_version is 18.
        VIEW_IDS.put(R.id.t1, 3);
        VIEW_IDS.put(R.id.btn_sessions, 14);
        VIEW_IDS.put(R.id.t2, 5);
        VIEW_IDS.put(R.id.btn_my_cards, 10);
        VIEW_IDS.put(R.id.t3, 7);
        VIEW_IDS.put(R.id.btn_language, 6);
        VIEW_IDS.put(R.id.t4, 9);
        VIEW_IDS.put(R.id.btn_support, 16);
        VIEW_IDS.put(R.id.t5, 11);
        VIEW_IDS.put(R.id.btn_guide, 4);
        VIEW_IDS.put(R.id.t6, 13);
        VIEW_IDS.put(R.id.btn_survey, 2);
        VIEW_IDS.put(R.id.t7, 15);
        VIEW_IDS.put(R.id.btn_customer_club, 8);
        VIEW_IDS.put(R.id.t8, 17);
        VIEW_IDS.put(R.id.btn_logout, 12);
        VIEW_IDS.put(R.id.t9, 1);
        VIEW_IDS.put(R.id.text_version, 18);
    }

    /**
     * The argument order must match the base constructor exactly. Note that textView9 comes before
     * textView1, and every view is passed straight through.
     */
    public RrpFragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout btnSessions, LinearLayout btnMyCards, LinearLayout btnLanguage, LinearLayout btnSupport, LinearLayout btnGuide, LinearLayout btnSurvey, LinearLayout btnCustomerClub, LinearLayout btnLogout, TextView textView9, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textViewVersion) {
        super(bindingComponent, root, btnSessions, btnMyCards, btnLanguage, btnSupport, btnGuide, btnSurvey, btnCustomerClub, btnLogout, textView9, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textViewVersion);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
