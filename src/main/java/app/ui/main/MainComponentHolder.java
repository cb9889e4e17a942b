package app.ui.main;

/**
 * The activity component as the injector of MainActivity. It declares no members: ContextAvailableListener
 * casts the component to it and then reads the graph through AppModule.
 */
public interface MainComponentHolder {
}
