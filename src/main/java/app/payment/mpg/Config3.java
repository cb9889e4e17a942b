package app.payment.mpg;

/**
 * The fragment component as the injector of the MPG payment fragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface Config3 {
}
