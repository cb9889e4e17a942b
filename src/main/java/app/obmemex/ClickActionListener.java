/*
 * Dialog button listener whose action depends on kind: 0 launches app deletion in the card list
 * fragment's lifecycle scope, 1 finishes the held activity, and any other value cancels an SSL
 * error handler. target must have the type that its kind expects, or the cast throws.
 */
package app.obmemex;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import androidx.lifecycle.LifecycleOwnerKt;

import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.ActivityHolder;

public final class ClickActionListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Because it runs in the fragment's lifecycle scope, the deletion coroutine is
                // cancelled once that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(
                        ((ObmemexCardListFragment) target)),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteAppCoroutineKt.deleteApp(((ObmemexCardListFragment) target), continuation));
                break;
            case 1:
                ((ActivityHolder) target).activity.finish();
                break;
            default:
                SslErrorHandler webHandler = ((SslErrorHandler) target);
                // Only this branch tolerates a null target; the dialog then just closes without
                // cancelling anything.
                if (webHandler != null) {
                    webHandler.cancel();
                }
                break;
        }
    }
}
