/*
 * Holds four shared serializer instances built once when the class loads, each wrapping a
 * ClassMapper or ClassTypesMapper mapper. Checker.enabled is read only at that moment, so changing
 * it later does not swap the instances already created.
 */
package app.navigation.route;

import app.cache.Checker;
import app.cache.EagerSerializer;
import app.cache.Invoker;
import app.cache.LazySerializer;
import app.cache.MapperSerializer;

public abstract class RouteSerializers {

    public static final MapperSerializer firstSerializer;

    public static final MapperSerializer secondSerializer;

    /**
     * The third and fourth are typed as Invoker while the first two are MapperSerializer, though
     * each is built as a LazySerializer or an EagerSerializer.
     */
    public static final Invoker thirdSerializer;

    public static final Invoker fourthSerializer;

    static {
        // Checker.enabled selects which of the two implementations is used
        firstSerializer = Checker.enabled ? new LazySerializer(ClassMapper.PLAIN_MAPPER) : new EagerSerializer(ClassMapper.PLAIN_MAPPER);
        secondSerializer = Checker.enabled ? new LazySerializer(ClassMapper.NULLABLE_CLASS_MAPPER) : new EagerSerializer(ClassMapper.NULLABLE_CLASS_MAPPER);
        thirdSerializer = Checker.enabled ? new LazySerializer(ClassTypesMapper.LIST_MAPPER) : new EagerSerializer(ClassTypesMapper.LIST_MAPPER);
        fourthSerializer = Checker.enabled ? new LazySerializer(ClassTypesMapper.NULLABLE_MAPPER) : new EagerSerializer(ClassTypesMapper.NULLABLE_MAPPER);
    }
}
