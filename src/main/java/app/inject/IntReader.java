package app.inject;

/**
 * The activity component as the injector of LoginActivity. It declares no members: ContextAvailableListener
 * casts the component to it and then reads the graph through AppModule.
 */
public interface IntReader {
}
