package app.bill.fragment;

/**
 * The fragment component as the injector of BillEnterIDFragment and SessionFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface BillEnterIDFragmentGeneratedInjector {
}
