package app.more;

/**
 * The fragment component as the injector of MoreFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface CacheDelegate {
}
