package app.random2

import app.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A [RandomSource] in which random requests are generated with the means of [ThreadLocalRandom].
 */
public class ThreadLocalRandomSource : RandomSource() {
    /**
     * A getter, not a field: each call returns the calling thread's own generator.
     */
    override val random: Random
        get() = ThreadLocalRandom.current()
}
