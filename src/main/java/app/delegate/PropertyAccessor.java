/*
 * Contract for reading and writing a delegated property on a given owner object.
 */
package app.delegate;

import app.reflect.PropertyHandle;

public interface PropertyAccessor {
    Object getValue(Object thisRef, PropertyHandle property);

    void setValue(Object thisRef, PropertyHandle property, Object value);
}
