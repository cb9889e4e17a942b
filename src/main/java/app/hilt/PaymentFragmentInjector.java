package app.hilt;

/**
 * The fragment component as the injector of ObmemexPaymentFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface PaymentFragmentInjector {
}
