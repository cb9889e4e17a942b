/*
 * Coroutine body that reacts to a collected event on the login screen. create binds the activity
 * and the event to a new instance, invoke runs that instance's invokeSuspend immediately, and
 * invokeSuspend never suspends, returning Unit.
 */
package app.inject;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.model.event.ErrorMessageEvent;
import com.evdaza.refahplus.model.event.VpnIsOnEvent;
import com.evdaza.refahplus.ui.login.LoginActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.renlavan.dialog.RenlaVanDialog;
import kotlin.Unit;
import app.security.RootDetector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Shows the VPN warning dialog when a VpnIsOnEvent is collected.
public final class VpnEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final LoginActivity activity;

    public VpnEventCollector(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VpnEventCollector vpnEventCollector = new VpnEventCollector(this.activity, continuation);
        vpnEventCollector.event = obj;
        return vpnEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per event keeps the event field from being shared between calls.
        VpnEventCollector create = (VpnEventCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before the event is examined.
        kotlin.ResultKt.throwOnFailure(obj);
        Object obj2 = this.event;
        if (obj2 instanceof VpnIsOnEvent) {
            // The dialog is shown first and only then given the VPN-check string and logout icon;
            // RootDetector is built with 9 and the activity, the dialog with 3.
            RenlaVanDialog dialog = new RenlaVanDialog(this.activity, new RootDetector(9, this.activity), 3);
            dialog.show();
            RenlaVanDialog.setTitleAndIcon(dialog, R.string.please_check_vpn, R.drawable.ic_logout);
        } else if (obj2 instanceof ErrorMessageEvent) {
        }
        return Unit.INSTANCE;
    }
}
