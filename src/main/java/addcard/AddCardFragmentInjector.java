package addcard;

/**
 * The fragment component as the injector of AddCardFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface AddCardFragmentInjector {
}
