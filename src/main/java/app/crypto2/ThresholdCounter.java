/*
 * Producer that counts how many state machines in a node's value bundle yield a long strictly
 * greater than threshold, each long coming from Invoker.dispatch. With no bundle it produces 0.
 * EntryStore2's static counters are stepped along the way.
 */
package app.crypto2;

import app.cache.TreeNode;
import app.stream.Bundle2;
import app.stream.StateMachine;

import java.util.Iterator;

public final class ThresholdCounter implements Producer {
    public final long threshold;

    public ThresholdCounter(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Object create(TreeNode node) {
        Bundle2 bundle = node.findValueNode();
        if (bundle == null) {
            EntryStore2.dispatchState = ((EntryStore2.counter + 15) % 128);
            // Returned as a boxed Integer, just like the count below.
            return 0;
        }
        int counted = 0;
        Iterator<?> it = bundle.getItems().iterator();
        EntryStore2.counter = ((EntryStore2.dispatchState + 87) % 128);
        while (it.hasNext()) {
            // Every bundle item must be a StateMachine, or the cast fails.
            long value = ((Long) Invoker.dispatch(
                    new Object[]{(StateMachine) it.next()}, -228850216, 228850220, (int) System.currentTimeMillis())).longValue();
            // The comparison is strict: with threshold 10, a value of 11 counts but 10 does not.
            if (value > threshold) {
                counted++;
            }
        }
        return counted;
    }
}
