package app.more;

/**
 * The fragment component as the injector of UserGuideFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface Wrapper {
}
