package app.obmemex;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.hilt.ObmemexPaymentFragmentArgs;
import app.obmemex.nfc.ObmemexNfcFragment;
import app.obmemex.qr.ObmemexGenerateQrFragment;
import app.drabetix.ObmemexScanQrFragment;
import app.network.call.BaseFragment;
import com.evdaza.refahplus.R;
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment;
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;
import kotlin.Lazy;

/**
 * One listener class serves two screens. kind selects the behaviour, and owner must be the
 * matching fragment type or the casts throw.
 */
public final class NavigationItemListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final int kind;

    public final BaseFragment owner;

    public NavigationItemListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int id, boolean isChecked) {
        switch (kind) {
            case 0: // cardlistfragment
                // Only the newly checked button stores the channel; the call for the unchecked one
                // changes nothing. Ids other than mir and shetab are ignored.
                if (isChecked) {
                    if (id != R.id.mir) {
                        if (id == R.id.shetab) {
                            ((ObmemexCardListFragment) owner).getPrefSecureHelper()
                                    .setString("K_payment_channel", "shetab");
                        }
                    } else {
                        ((ObmemexCardListFragment) owner).getPrefSecureHelper()
                                .setString("K_payment_channel", "mir");
                    }
                }
                break;
            // Every kind other than 0 treats owner as a ObmemexPaymentFragment.
            default: // paymentfragment
                if (isChecked) {
                    // The lazy nav args are read inside each try block. A failure there is caught
                    // and logged like a transaction failure.
                    Lazy obmemexPaymentFragment$navArgsLazy = ((ObmemexPaymentFragment) owner).navArgsLazy;
                    if (id == R.id.generate_qr) {
                        try {
                            FragmentTransaction beginTransaction = ((ObmemexPaymentFragment) owner).getChildFragmentManager().beginTransaction();
                            // All three child screens get the token under the same "token" key.
                            String tokenUniqueReference = ((ObmemexPaymentFragmentArgs) obmemexPaymentFragment$navArgsLazy.getValue()).getTokenUniqueReference();
                            Bundle bundle = new Bundle();
                            bundle.putString("token", tokenUniqueReference);
                            ObmemexGenerateQrFragment obmemexGenerateQrFragment = new ObmemexGenerateQrFragment();
                            obmemexGenerateQrFragment.setArguments(bundle);
                            // replace removes whatever is in fragment_container, so only one
                            // payment method screen is shown at a time.
                            beginTransaction.replace(R.id.fragment_container, obmemexGenerateQrFragment).commit();
                        } catch (Exception e) {
                            // A failure, such as committing after the state is saved, is only
                            // logged. The selection then has no visible effect.
                            e.printStackTrace();
                            return;
                        }
                    } else if (id == R.id.payment_nfc) {
                        try {
                            FragmentTransaction beginTransaction2 = ((ObmemexPaymentFragment) owner).getChildFragmentManager().beginTransaction();
                            String tokenUniqueReference2 = ((ObmemexPaymentFragmentArgs) obmemexPaymentFragment$navArgsLazy.getValue()).getTokenUniqueReference();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("token", tokenUniqueReference2);
                            ObmemexNfcFragment nFCFragment = new ObmemexNfcFragment();
                            nFCFragment.setArguments(bundle2);
                            beginTransaction2.replace(R.id.fragment_container, nFCFragment).commit();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    } else if (id == R.id.scan_qr) {
                        try {
                            FragmentTransaction beginTransaction3 = ((ObmemexPaymentFragment) owner).getChildFragmentManager().beginTransaction();
                            String tokenUniqueReference3 = ((ObmemexPaymentFragmentArgs) obmemexPaymentFragment$navArgsLazy.getValue()).getTokenUniqueReference();
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("token", tokenUniqueReference3);
                            ObmemexScanQrFragment obmemexScanQrFragment = new ObmemexScanQrFragment();
                            obmemexScanQrFragment.setArguments(bundle3);
                            beginTransaction3.replace(R.id.fragment_container, obmemexScanQrFragment).commit();
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            return;
                        }
                    }
                }
                break;
        }
    }
}
