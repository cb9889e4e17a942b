/*
 * Acts as one callback object for many interfaces: Android window insets, constraint-layout
 * interpolation, Play services task failures, Tink key parsing, and Sentry scope, lazy-value and
 * hint callbacks. The constructor's variant decides what create, selectString, invokeAction,
 * getInterpolation, onApplyWindowInsets and run do. The other methods ignore it. Several branches
 * read and rewrite, modulo 128, the static offset, cursor, counter and evaluator fields of
 * EntryStore2, ScriptInterpreter and Workflow. Because those fields are static, every call on any
 * instance changes what later calls start from.
 */
package app.dispatch

import com.google.crypto.tink.aead.AesEaxParameters
import app.aead.VariantMapper

import app.cache.TreeNode
import app.cache.Workflow

import app.callback.Wrapper

import app.codec.ExpiringToken

import app.codec3.Frame
import app.codec3.SortedEntryList

import app.crypto.ArrayWiper

import app.crypto2.EntryStore2
import app.crypto2.Producer

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key as ParsedKey
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.aead.AesEaxKey
import com.google.crypto.tink.util.SecretBytes

import com.google.crypto.tink.proto.AesEaxKey as AesEaxKeyProto
import com.google.crypto.tink.proto.OutputPrefixType as PrefixType

import com.google.android.gms.tasks.OnFailureListener

import app.token.Handler2

import app.util2.ScriptInterpreter

import app.wrapper.TaggedHolder

import android.util.Log
import android.view.View

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout


import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.evdaza.refahplus.utils.OTPReceiver

import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.ScopeCallback
import io.sentry.SentryUUID
import io.sentry.protocol.SentryId
import io.sentry.util.HintUtils
import io.sentry.util.LazyEvaluator

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/**
 * The variant is fixed at construction, and each method tests it on its own. Only the values a
 * method names change its behaviour. Any other value takes that method's default branch, so one
 * instance can serve several interfaces at once.
 */
class SwitchDispatcher(val variant: Int) :
    Handler2,
    OnApplyWindowInsetsListener,
    Producer,
    Interpolator,
    OnFailureListener,
    Wrapper,
    ScopeCallback,
    LazyEvaluator.Evaluator<Any>,
    HintUtils.SentryHintFallback,
    HintUtils.SentryConsumer<Any?>,
    KeyParser.KeyParsingFunction<ProtoKeySerialization> {

    /**
     * Writes the message to Logcat at debug level under the given tag.
     */
    override fun handle(
        tag: String,
        message: String
    ) {
        Log.d(tag, message)
    }

    override fun accept(target: Any) {
        // Like HintUtils' own fallback consumer, the value is taken and nothing is done.
    }

    /**
     * Variant 10 returns the timeout that ExpiringToken computes for the node's first child. Every
     * other variant returns the String that SortedEntryList.dispatch yields for the node
     * interpreter's payload, or null when the node has no interpreter, and wipes the node in every
     * case.
     */
    override fun create(node: TreeNode): Any? =
        when (variant) {
            10 -> {
                // Each counter update adds a constant to the other counter and reduces modulo 128.
                // For example, cursor 20 gives offset (20 + 111) % 128 = 3.
                EntryStore2.offset = (EntryStore2.cursor + 111) % 128
                val timeout = ExpiringToken.timeoutMillis(node.getFirstChild())
                // Continuing the example, offset 3 gives cursor (3 + 67) % 128 = 70.
                EntryStore2.cursor = (EntryStore2.offset + 67) % 128
                timeout
            }

            else -> {
                EntryStore2.offset = (EntryStore2.cursor + 121) % 128
                // The node is wiped on every path, also when the lookup throws.
                try {
                    val interpreter = node.getInterpreter()
                    if (interpreter != null) {
                        val e = ScriptInterpreter.offset
                        val m = e and 0x69
                        // The sum m + ((e xor 0x69) or m) equals e + 0x69, so the cursor becomes
                        // (e + 105) % 128. For example, e = 30 gives 135 % 128 = 7.
                        ScriptInterpreter.cursor = (m + ((e xor 0x69) or m)) % 128
                        val result = SortedEntryList.dispatch(
                            arrayOf<Any?>(interpreter.payload, 1124222114),
                            -374079276,
                            374079293,
                            1124222114
                        ) as String?
                        val d = ScriptInterpreter.cursor
                        ScriptInterpreter.offset = androidx.navigation.b_2.o(d and 0xc, d or 0xc, 1, 128)
                        result
                    } else {
                        val n = EntryStore2.offset + 107
                        EntryStore2.cursor = n % 128
                        if (n % 2 != 0) {
                            throw NullPointerException()
                        }
                        null
                    }
                } finally {
                    ArrayWiper.wipe(
                        arrayOf<Any?>(node),
                        1458695237,
                        -1458695232,
                        System.currentTimeMillis().toInt()
                    )
                }
            }
        }

    /**
     * Decodes an AesEaxKey proto and accepts only version 0, 16-, 24- or 32-byte keys and 12- or
     * 16-byte IVs. It then builds an AesEaxKey from the checked sizes, a fixed 16-byte tag and the
     * variant derived from the output prefix type.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: ProtoKeySerialization, keyAccess: SecretKeyAccess?): ParsedKey {
        val access = InsecureSecretKeyAccess.get()
        // A mismatched type URL fails through require, which throws IllegalArgumentException
        // rather than GeneralSecurityException.
        require(serialization.typeUrl == "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            "Wrong type URL in call to AesEaxParameters.parseParameters"
        }
        try {
            // Malformed bytes raise InvalidProtocolBufferException, which the catch at the end
            // turns into a GeneralSecurityException without the original cause.
            val keyProto = AesEaxKeyProto.parseFrom(serialization.value, ExtensionRegistryLite.getEmptyRegistry())
            if (keyProto.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // The size is the key's byte count. A 24-byte key passes, while a 20-byte key raises
            // InvalidAlgorithmParameterException, a GeneralSecurityException subclass.
            val size = keyProto.getKeyValue().size()
            if (!(size == 16 || size == 24 || size == 32)) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        size
                    )
                )
            }
            val ivSize = keyProto.getParams().getIvSize()
            if (!(ivSize == 12 || ivSize == 16)) {
                throw GeneralSecurityException(
                    String.format(
                        "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                        ivSize
                    )
                )
            }
            val variantValue = VariantMapper.toVariant(serialization.outputPrefixType as PrefixType)
            // The tag size is always 16 bytes, whatever the proto holds. Key and IV sizes come
            // from the values checked above.
            val parameters =
                AesEaxParameters.builder()
                    .setKeySizeBytes(size)
                    .setIvSizeBytes(ivSize)
                    .setTagSizeBytes(16)
                    .setVariant(variantValue)
                    .build()
            val builder = AesEaxKey.builder()
            builder.setParameters(parameters)
            // The raw key bytes are wrapped under the access value read at the top.
            builder.setKeyBytes(SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), access))
            // idRequirementOrNull is null when the serialization has no id requirement. It is
            // passed on unchanged, so the built key carries the same id.
            builder.setIdRequirement(serialization.idRequirementOrNull)
            return builder.build()
        } catch (ex: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesEaxcKey failed")
        }
    }

    /**
     * Every failure of a Play services task this listener is attached to goes to
     * OTPReceiver.logRegisterError.
     */
    override fun onFailure(error: Exception) {
        OTPReceiver.logRegisterError(error)
    }

    /**
     * Variant 2 gives the label, 4 the description and 6 the key. Any other value, such as 10,
     * gives the title.
     */
    fun selectString(workflow: Workflow): String? =
        when (variant) {
            2 -> workflow.getLabel()
            4 -> workflow.getDescription()
            6 -> workflow.getKey()
            else -> workflow.getTitle()
        }

    /**
     * Each call generates a new SentryId, so repeated evaluations return different ids.
     */
    override fun evaluate(): Any = SentryUUID.generateSentryId()

    /**
     * Every branch passes workflow.entries, s2 and a branch-specific constant to
     * SortedEntryList.dispatch with the same selector pair. It ignores the returned Frame and
     * moves Workflow.counter and Workflow.evaluator on modulo 128.
     */
    fun invokeAction(workflow: Workflow, s2: String) {
        val variant = this.variant
        when (variant) {
            3 -> {
                val e = Workflow.evaluator
                // (e and 0x20) + (e or 0x20) equals e + 32, so i is e + 31. For example, e = 100
                // gives counter 131 % 128 = 3.
                val i = (e and 0x20) + (e or 0x20) - 1
                Workflow.counter = i % 128
                val entries = workflow.entries
                if (i % 2 != 0) {
                    SortedEntryList.dispatch(
                        arrayOf<Any?>(entries, 1438802751, s2),
                        1975870231,
                        -1975870210,
                        1438802751
                    ) as Frame?
                    throw ArithmeticException("/ by zero")
                } else {
                    SortedEntryList.dispatch(
                        arrayOf<Any?>(entries, 1438802751, s2),
                        1975870231,
                        -1975870210,
                        1438802751
                    ) as Frame?
                }
                val d = Workflow.counter
                // Twice (d or 0x4f) minus (d xor 0x4f) equals d + 79. For example, counter 3 gives
                // evaluator 82.
                val i2 = ((d or 0x4f) shl 1) - (d xor 0x4f)
                Workflow.evaluator = i2 % 128
                if (i2 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            5 -> {
                val e = Workflow.evaluator
                // (e xor 0xf) plus twice (e and 0xf) equals e + 15. For example, evaluator 120
                // gives counter 135 % 128 = 7.
                Workflow.counter = ((e xor 0xf) + ((e and 0xf) shl 1)) % 128
                SortedEntryList.dispatch(
                    arrayOf<Any?>(workflow.entries, 802663841, s2),
                    1975870231,
                    -1975870210,
                    802663841
                ) as Frame?
                Workflow.evaluator = (-2 - (Workflow.counter + 8).inv()) % 128
            }

            7 -> {
                val d = Workflow.counter
                val i = d and 0x25
                // i1 is d xor 0x25 and i2 is twice d and 0x25, so i4 sums to d + 37. For example,
                // counter 100 gives evaluator 137 % 128 = 9.
                val i1 = (d or 0x25) and i.inv()
                val i2 = i shl 1
                val i4 = (i1 and i2) + (i1 or i2)
                Workflow.evaluator = i4 % 128
                val entries = workflow.entries
                if (i4 % 2 == 0) {
                    SortedEntryList.dispatch(
                        arrayOf<Any?>(entries, -1509919542, s2),
                        1975870231,
                        -1975870210,
                        -1509919542
                    ) as Frame?
                    throw NullPointerException()
                }
                SortedEntryList.dispatch(
                    arrayOf<Any?>(entries, -1509919542, s2),
                    1975870231,
                    -1975870210,
                    -1509919542
                ) as Frame?
                val d1 = Workflow.counter
                // Together, the steps through i9 reduce to twice (d1 or 0x79) minus (d1 xor 0x79),
                // which is d1 + 121. For example, counter 10 gives evaluator 131 % 128 = 3.
                val i6 = d1 or 0x79
                val i7 = i6 shl 1
                val i8 = -((d1 and 0x79).inv() and i6)
                val i9 = (i7 and i8) + (i8 or i7)
                Workflow.evaluator = i9 % 128
                if (i9 % 2 == 0) {
                    throw NullPointerException()
                }
            }

            else -> {
                val i = Workflow.evaluator + 120
                // i.inv() + 2i equals i - 1, so the counter becomes (evaluator + 119) % 128. For
                // example, evaluator 10 gives 1.
                Workflow.counter = (i.inv() + (i shl 1)) % 128
                SortedEntryList.dispatch(
                    arrayOf<Any?>(workflow.entries, 574462895, s2),
                    1975870231,
                    -1975870210,
                    574462895
                ) as Frame?
                Workflow.evaluator = (-2 - (Workflow.counter + 126).inv()) % 128
            }
        }
    }

    /**
     * Variants 12 to 17 each pick one of the Transition functions, and every other variant uses
     * Transition.b. The fraction is passed through unchanged.
     */
    override fun getInterpolation(fraction: Float): Float =
        when (variant) {
            13 -> Transition.h(fraction)
            16 -> Transition.c(fraction)
            14 -> Transition.f(fraction)
            12 -> Transition.a(fraction)
            15 -> Transition.e(fraction)
            17 -> Transition.g(fraction)
            else -> Transition.b(fraction)
        }

    /**
     * Variants 1 and 21 pad all four sides with the system bar insets. Variant 19 hands the insets
     * to a DrawerLayout, and any other view there causes a ClassCastException. Every other variant
     * pads left, top and right but sets the bottom to 0. For example, insets of top 63 and bottom
     * 48 give bottom padding 48 for variant 1 but 0 for variant 5. The padding replaces whatever
     * the view had before.
     */
    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        if (variant != 1) {
            if (variant != 19) {
                if (variant != 21) {
                    val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.setPadding(
                        insets.left,
                        insets.top,
                        insets.right,
                        0
                    )
                } else {
                    val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.setPadding(
                        insets.left,
                        insets.top,
                        insets.right,
                        insets.bottom
                    )
                }
            } else {
                (view as DrawerLayout).setChildInsets(compat.toWindowInsets(), compat.systemWindowInsetTop > 0)
                // Only this branch returns the insets with the system window insets consumed. The
                // other branches return them exactly as received. The flag given to setChildInsets
                // above is true only when the top inset is positive.
                return compat.consumeSystemWindowInsets()
            }
        } else {
            val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
            )
        }
        return compat
    }

    /**
     * Variant 23 clears the scope's replay id, as session replay capture does when it stops, and
     * all others start a new trace on the scope, as TracingUtils.startNewTrace does.
     */
    override fun run(scope: IScope) {
        if (variant != 23) {
            scope.withPropagationContext { scope.propagationContext = PropagationContext() }
        } else {
            scope.replayId = SentryId.EMPTY_ID
        }
    }

    override fun accept(
        target: Any?,
        clazz: Class<*>
    ) {
        // Like HintUtils' own fallback, the value and its class are taken and nothing is done.
    }
}
