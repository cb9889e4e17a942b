package app.ui.hilt;

/**
 * The fragment component as the injector of SelectInternetPackageFragment2. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface GenericComponent {
}
