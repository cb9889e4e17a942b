/*
 * Extends c5.g with b, which returns a c5.g for a given context, capacity and overflow setting.
 */
package d5;

public interface j_2 extends c5.g {
    c5.g b(E4.i_2 context, int capacity, b5.a onBufferOverflow);
}
