package di;

/**
 * The singleton component as the injector of MyApp. It declares no members: MyApp has no injected
 * fields, and its start only casts the component to it.
 */
public interface EmptyCacheDelegate {
}
