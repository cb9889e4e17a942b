package app.payinstallment;

/**
 * The fragment component as the injector of PayInstallmentFragment. It declares no members: the Hilt base casts
 * the component to it and then reads the graph through ComponentImpl.
 */
public interface CacheConfig {
}
