package app.state;

/**
 * The fragment component as the injector of CardsManagementFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface CardsManagementInjector {
}
