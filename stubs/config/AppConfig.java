/*
 * Stand-in: a shrunk library class that app/db/DestinationCardQueryCallable (an R8-merged callable)
 * reads in its second variant; the library that holds it is not on the class path. Written from
 * that caller only.
 */
package config;

/** The state value the merged callable reads before it creates the next result holder. */
public final class AppConfig {
    public static int state;

    private AppConfig() {
    }
}
