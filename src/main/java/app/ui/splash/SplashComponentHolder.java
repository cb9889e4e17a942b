package app.ui.splash;

/**
 * The activity component as the injector of SplashActivity. It declares no members: ContextAvailableListener
 * casts the component to it and then reads the graph through AppModule.
 */
public interface SplashComponentHolder {
}
